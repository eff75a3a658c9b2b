package app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.briralia.easybookmark.PrivacyActivity;

/**
 * Called back once the ads service of the privacy screen is initialized; nothing more is needed.
 */
public class PrivacyInitListener implements OnInitializationCompleteListener
{
    public final PrivacyActivity activity;

    public PrivacyInitListener(PrivacyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status)
    {
    }
}
