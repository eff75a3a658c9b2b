package app.easy.bookmark;

import com.google.android.gms.ads.AdListener;

import com.briralia.easybookmark.HowItWorks;

/**
 * Ad events of the help screen's banner; it keeps the default handling.
 */
public class HowItWorksAdListener extends AdListener
{
    public final HowItWorks activity;

    public HowItWorksAdListener(HowItWorks activity)
    {
        this.activity = activity;
    }
}
