package com.briralia.easybookmark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.AppPreferences;
import app.bookmark.ui.CategoryState;
import app.persistence.Document;
import app.persistence.DocumentInsertRunnable;
import app.persistence.DocumentViewModel;
import com.briralia.easybookmark.persistance.CategoryDatabase;
import com.briralia.easybookmark.persistance.DocumentDatabase;
import java.util.concurrent.ExecutorService;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Runs Room's background work inline and LiveData's main-thread work on the main looper; a fresh database each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void archExecutorOnMainLooper() {
        // the ViewModel factory keeps the first test's Application, and with it that test's database files
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
            @Override public boolean isMainThread() { return Looper.getMainLooper().isCurrentThread(); }
        });
    }

    @After
    public void closeDatabases() {
        ArchTaskExecutor.getInstance().setDelegate(null);
        if (CategoryDatabase.categoryInstance != null) CategoryDatabase.categoryInstance.close();
        if (DocumentDatabase.documentInstance != null) DocumentDatabase.documentInstance.close();
        CategoryDatabase.categoryInstance = null;
        DocumentDatabase.documentInstance = null;
        CategoryState.selectedCategory = null;
        CategoryState.customCategory = "";
        CategoryState.isCustomCategory = false;
    }

    /** Waits for the app's executors, then runs what they posted to the main looper. */
    static void settle(ExecutorService... executors) throws Exception {
        for (ExecutorService executor : executors) executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the screen that the activity just asked for, checking that it is of that type. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The home screen as a later launch shows it: the intro was already shown. */
    static MainActivity startMain() {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.editor.putBoolean("IsFirstTimeLaunch", false).commit();
        MyCustomAppIntro intro = start(MyCustomAppIntro.class, null);
        Intent next = shadowOf(intro).getNextStartedActivity();
        return start(MainActivity.class, next);
    }

    /** Lays the list out and returns the row at that position. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void store(DocumentViewModel model, String name, String url, String category, String scanned) {
        Document document = new Document();
        document.name = name;
        document.urlTxt = url;
        document.category = category;
        document.path = name.toLowerCase() + ".ico";
        document.scanned = scanned;
        new DocumentInsertRunnable(model, document).run();
    }
}
