/*
 * Runs a two-slide onboarding screen on the first launch only and hands off to MainActivity
 * afterwards. onCreate reads the first-launch flag from AppPreferences. When the flag is already
 * cleared, it forwards straight to MainActivity without building any slides. Skip and Done both
 * route to finishIntro, which clears the flag and opens MainActivity, so either button ends the
 * intro for good.
 */
package com.briralia.easybookmark;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.AppPreferences;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

public class MyCustomAppIntro extends AppIntro {
    public AppPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the check because both isFirstTimeLaunch here and finishIntro later go
        // through this instance.
        preferences= new AppPreferences(this);
        // the intro was already shown: open the home screen at once
        if (!preferences.isFirstTimeLaunch()) {
            startActivity(new Intent(MyCustomAppIntro.this, MainActivity.class));
            finish();
            // Returning keeps the window flags, slides and permission request from being set up on
            // an activity that is already finishing.
            return;
        }

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        addSlide(
                AppIntroFragment.newInstance("Easy Bookmark",
                        "Bookmark any link from app, website or browsers. Categories for better organizing of bookmarks. Stored in your internal storage."
                        ,R.drawable.baseline_bookmarks_white_48dp
                        , Color.parseColor("#993399")));
        addSlide(
                AppIntroFragment.newInstance("As you stayed with us",
                        Html.fromHtml("We are building new advance features. They will be out any time soon.")
                        ,R.drawable.baseline_bookmarks_white_48dp
                        , Color.parseColor("#2196F3")));

        showSkipButton(true);
        setImmersiveMode(true);
        setFlowAnimation();
        showStatusBar(false);

        setVibrate(true);
        setVibrateIntensity(30);
        // AppIntro ties this storage permission request to slide 2, the second and last slide
        // added above.
        askForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
    }
    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }

    public final void finishIntro(){
        // remember that the intro has been shown
        preferences.editor.putBoolean("IsFirstTimeLaunch", false);
        // commit writes synchronously, so the cleared flag is stored before MainActivity starts;
        // finish then drops the intro from the back stack.
        preferences.editor.commit();
        startActivity(new Intent(MyCustomAppIntro.this, MainActivity.class));
        finish();
    }
    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
// Do something when users tap on Skip button.
        finishIntro();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
// Do something when users tap on Done button.
        finishIntro();
    }
}
