/*
 * Lays out a fragment container over a bar of Skip, Next and Done buttons. The first addSlide
 * shows that slide, Next swaps in the following slide and calls onSlideChanged, and Done replaces
 * Next on the last slide.
 */
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AppIntro library: an androidx intro activity with Skip/Next/Done buttons. */
public class AppIntro extends AppCompatActivity {
    public final List<Fragment> slides = new ArrayList<>();
    public int currentSlide = -1;
    public Button skipButton;
    public Button nextButton;
    public Button doneButton;
    private FrameLayout container;
    public boolean immersiveMode;
    public boolean vibrate;
    public int vibrateIntensity;
    public boolean flowAnimation;
    private boolean skipShown = true;
    private final SparseArray<String[]> permissions = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        skipButton = addButton(bar, "Skip");
        nextButton = addButton(bar, "Next");
        doneButton = addButton(bar, "Done");
        root.addView(bar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        skipButton.setOnClickListener(v -> onSkipPressed(currentFragment()));
        doneButton.setOnClickListener(v -> onDonePressed(currentFragment()));
        nextButton.setOnClickListener(v -> {
            if (currentSlide + 1 < slides.size()) {
                Fragment old = currentFragment();
                showSlide(currentSlide + 1);
                onSlideChanged(old, currentFragment());
            }
        });
        updateButtons();
    }

    private Button addButton(LinearLayout bar, String text) {
        Button button = new Button(this);
        button.setText(text);
        bar.addView(button, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private Fragment currentFragment() {
        return currentSlide >= 0 ? slides.get(currentSlide) : null;
    }

    private void showSlide(int index) {
        currentSlide = index;
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), slides.get(index)).commitNow();
        updateButtons();
        String[] asked = permissions.get(index + 1);
        if (asked != null) {
            ActivityCompat.requestPermissions(this, asked, 1);
        }
    }

    private void updateButtons() {
        boolean last = currentSlide == slides.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        skipButton.setVisibility(skipShown ? View.VISIBLE : View.GONE);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (slides.size() == 1) {
            showSlide(0);
        }
        updateButtons();
    }

    public void askForPermissions(String[] permissions, int slideNumber) {
        this.permissions.put(slideNumber, permissions);
    }

    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void showSkipButton(boolean show) {
        skipShown = show;
        updateButtons();
    }

    public void showStatusBar(boolean show) {
        getWindow().setFlags(show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * These setters only store flags here, whereas the AppIntro library hides system bars,
     * vibrates on button taps and animates slide changes.
     */
    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setVibrateIntensity(int intensity) {
        this.vibrateIntensity = intensity;
    }

    public void setFlowAnimation() {
        this.flowAnimation = true;
    }
}
