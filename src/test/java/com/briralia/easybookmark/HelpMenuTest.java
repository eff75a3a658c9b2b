/*
 * These tests check the home screen's menu items and the help, privacy, refer and folder screens.
 * Each action is caught as the next started intent, and its action, data or share extras are
 * compared with what is expected. Each screen's AdView must hold a request and a listener of that
 * screen's own class, and Up must start a home screen whose list is shown.
 */
package com.briralia.easybookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import app.PrivacyAdListener;
import app.easy.bookmark.ExploreAdListener;
import app.easy.bookmark.HowItWorksAdListener;
import app.easy.bookmark.MainAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import org.junit.Test;

public class HelpMenuTest extends AppTestBase {
    /**
     * Each call takes the next started intent off Robolectric's queue, so the checks must follow
     * the order of the clicks.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent view(Activity activity, String url) {
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        return intent;
    }

    /**
     * The chooser is unwrapped to reach the inner ACTION_SEND, whose type and subject are checked
     * for every share.
     */
    static Intent shared(Activity activity) {
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        return share;
    }

    /** Taps a home menu item as a user does: through its android:onClick handler. */
    static void tap(MainActivity main, int id) {
        assertTrue(main.menu.performIdentifierAction(id, 0));
    }

    /** The screen's ad view got its request and this screen's listener; Up opens the home screen. */
    static void adAndUp(Activity activity, Class<? extends AdListener> listener) {
        AdView adView = activity.findViewById(R.id.adView);
        assertTrue(adView.request != null);
        assertEquals(listener, adView.getAdListener().getClass());
        upHome(activity);
    }

    static void upHome(Activity activity) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // A newly started home screen, not the original, must show its list view.
        assertTrue(open(activity, MainActivity.class).findViewById(R.id.rw).isShown());
    }

    @Test
    public void menuItemsSendTheirIntentsAndScreensLoadAds() throws Exception {
        MainActivity main = startMain();
        AdView adView = main.findViewById(R.id.adView);
        assertTrue(adView.request != null);
        assertEquals(MainAdListener.class, adView.getAdListener().getClass());
        store(main.viewModel, "Docs", "https://docs.example", "Work", "01-02-2024 10:00");
        settle(main.viewModel.executor);
        // One stored bookmark is enough for a card whose Explore screen can be checked for its ad
        // and its Up action.
        row(main.gridRecyclerView, 0).findViewById(R.id.cardhome).performClick();
        adAndUp(open(main, Explore.class), ExploreAdListener.class);

        tap(main, R.id.rate_us);
        // The rate intent is built from the app's own package name and carries
        // FLAG_ACTIVITY_NO_HISTORY.
        Intent rate = view(main, "https://play.google.com/store/apps/details?id=" + main.getPackageName());
        assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        tap(main, R.id.share_app);
        // The share item sends a fixed store link rather than one built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.bookmarkapp",
                shared(main).getStringExtra(Intent.EXTRA_TEXT));
        tap(main, R.id.about);
        view(main, "https://www.bookmarkapp.example/about-us");
        tap(main, R.id.website);
        view(main, "https://www.bookmarkapp.example");
    }

    @Test
    public void helpPrivacyAndReferScreensSendTheirPagesAndGoUp() {
        MainActivity main = startMain();
        ViewGroup empty = main.findViewById(R.id.emptylayout);
        // With no bookmarks stored, the second child of the empty-state layout opens the help
        // screen.
        empty.getChildAt(1).performClick();
        HowItWorks help = open(main, HowItWorks.class);
        tap(main, R.id.help);
        // The help menu item targets the same screen; here only the intent it sends is checked.
        assertEquals(HowItWorks.class.getName(), next(main).getComponent().getClassName());
        ViewGroup helpLayout = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        // The help layout's second child opens the how-it-works page in a VIEW intent.
        helpLayout.getChildAt(1).performClick();
        view(help, "https://www.bookmarkapp.example/howitworks");
        adAndUp(help, HowItWorksAdListener.class);

        tap(main, R.id.privacy);
        PrivacyActivity privacy = open(main, PrivacyActivity.class);
        privacy.findViewById(R.id.openweb).performClick();
        view(privacy, "https://www.company.example/privacy");
        adAndUp(privacy, PrivacyAdListener.class);

        // The no_ads item opens ReferFriends, whose second layout child shares the same fixed link
        // as the home screen's share item.
        tap(main, R.id.no_ads);
        ReferFriends refer = open(main, ReferFriends.class);
        ViewGroup referLayout = (ViewGroup) ((ViewGroup) refer.findViewById(android.R.id.content)).getChildAt(0);
        referLayout.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.bookmarkapp",
                shared(refer).getStringExtra(Intent.EXTRA_TEXT));
        upHome(refer);
    }
}
