package app.easy.bookmark;

import com.google.android.gms.ads.AdListener;

import com.briralia.easybookmark.MainActivity;

/**
 * Ad events of the home screen's banner; it keeps the default handling.
 */
public class MainAdListener extends AdListener
{
    public final MainActivity activity;

    public MainAdListener(MainActivity activity)
    {
        this.activity = activity;
    }
}
