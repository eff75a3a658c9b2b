/*
 * Checks that the manifest's launcher activity is the intro and that its first run shows two
 * slides. Skip then starts the home screen and finishes the intro, and the started home screen
 * shows its rw view.
 */
package com.briralia.easybookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {
    @Test
    public void launcherIntentShowsIntroThenHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(MyCustomAppIntro.class.getName(), info.activityInfo.name);

        MyCustomAppIntro intro = start(MyCustomAppIntro.class, launcher);
        assertEquals(2, intro.slides.size());
        // Skip leaves from the first slide without reaching Done and still opens home.
        intro.skipButton.performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        MainActivity main = start(MainActivity.class, next);
        assertTrue(main.findViewById(R.id.rw).isShown());
    }
}
