package app.easy.bookmark;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.briralia.easybookmark.Explore;

/**
 * Called back once the ads service of the folder screen is initialized; nothing more is needed.
 */
public class ExploreInitListener implements OnInitializationCompleteListener
{
    public final Explore activity;

    public ExploreInitListener(Explore activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status)
    {
    }
}
