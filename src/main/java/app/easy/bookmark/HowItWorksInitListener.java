package app.easy.bookmark;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.briralia.easybookmark.HowItWorks;

/**
 * Called back once the ads service of the help screen is initialized; nothing more is needed.
 */
public class HowItWorksInitListener implements OnInitializationCompleteListener
{
    public final HowItWorks activity;

    public HowItWorksInitListener(HowItWorks activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status)
    {
    }
}
