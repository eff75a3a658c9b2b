package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings; "IsFirstTimeLaunch" is true until the intro has been shown.
 */
public class AppPreferences
{
    public final SharedPreferences preferences;

    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context)
    {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public boolean isFirstTimeLaunch()
    {
        return preferences.getBoolean("IsFirstTimeLaunch", true);
    }
}
