/*
 * Walks the intro through a first launch: it holds two slides, Next moves to the last slide and
 * swaps Next for Done without touching the first-launch flag, and Done clears the flag, starts
 * home and finishes. A second start then sees the cleared flag, adds no slides and finishes at
 * once, and the home screen it started shows its rw view.
 */
package com.briralia.easybookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.AppPreferences;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class IntroTest extends AppTestBase {
    @Test
    public void firstLaunchNextThenDoneClearsFlagAndLaterLaunchGoesHome() {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        assertTrue(preferences.isFirstTimeLaunch());
        MyCustomAppIntro intro = start(MyCustomAppIntro.class, null);
        assertEquals(2, intro.slides.size());
        assertEquals(0, intro.currentSlide);
        // Done stays hidden while the first of two slides is showing.
        assertEquals(View.GONE, intro.doneButton.getVisibility());
        intro.nextButton.performClick();
        assertEquals(1, intro.currentSlide);
        assertEquals(View.GONE, intro.nextButton.getVisibility());
        assertFalse(intro.isFinishing());
        assertTrue(preferences.isFirstTimeLaunch());

        intro.doneButton.performClick();
        assertFalse(preferences.isFirstTimeLaunch());
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // The preferences belong to the same application, so the flag cleared by the first intro
        // holds for this new activity.
        MyCustomAppIntro later = start(MyCustomAppIntro.class, null);
        assertEquals(0, later.slides.size());
        assertTrue(later.isFinishing());
        next = shadowOf(later).getNextStartedActivity();
        MainActivity main = start(MainActivity.class, next);
        assertTrue(main.findViewById(R.id.rw).isShown());
    }
}
