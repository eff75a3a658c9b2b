package app.easy.bookmark;

import com.google.android.gms.ads.AdListener;

import com.briralia.easybookmark.Explore;

/**
 * Ad events of the folder screen's banner; it keeps the default handling.
 */
public class ExploreAdListener extends AdListener
{
    public final Explore activity;

    public ExploreAdListener(Explore activity)
    {
        this.activity = activity;
    }
}
