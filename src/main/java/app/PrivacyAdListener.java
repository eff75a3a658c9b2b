package app;

import com.google.android.gms.ads.AdListener;

import com.briralia.easybookmark.PrivacyActivity;

/**
 * Ad events of the privacy screen's banner; it keeps the default handling.
 */
public class PrivacyAdListener extends AdListener
{
    public final PrivacyActivity activity;

    public PrivacyAdListener(PrivacyActivity activity)
    {
        this.activity = activity;
    }
}
