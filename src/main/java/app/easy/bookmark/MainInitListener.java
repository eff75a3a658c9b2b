package app.easy.bookmark;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.briralia.easybookmark.MainActivity;

/**
 * Called back once the ads service of the home screen is initialized; nothing more is needed.
 */
public class MainInitListener implements OnInitializationCompleteListener
{
    public final MainActivity activity;

    public MainInitListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status)
    {
    }
}
