/*
 * Static getters and setters over the app's SharedPreferences for the visit and guide counters and
 * the guide and rating flags. Every call looks the preferences up again through
 * ActionBarImplementation. The setters use apply, so each write is queued and the call returns at
 * once.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltavik.ld.dict.activity.ActionBarImplementation;

/**
 * The counters and flags that drive the quick guide and the rating prompt, in "myPref".
 */
public class AppPreferences {

    private static SharedPreferences preferences(Context context) {
        return ActionBarImplementation.getAppPreferences(context);
    }

    /**
     * Reads 0 until setVisitCount has stored a value.
     */
    public static int getVisitCount(Context context) {
        return preferences(context).getInt("visitCount", 0);
    }

    public static void setVisitCount(Context context, int count) {
        preferences(context).edit().putInt("visitCount", count).apply();
    }

    public static int getGuideCount(Context context) {
        return preferences(context).getInt("guideCount", 0);
    }

    public static void setGuideCount(Context context, int count) {
        preferences(context).edit().putInt("guideCount", count).apply();
    }

    public static void setGuidePending(Context context, boolean pending) {
        preferences(context).edit().putBoolean("guidePending", pending).apply();
    }

    /**
     * Reads false until setRated(true) has been stored.
     */
    public static boolean isRated(Context context) {
        return preferences(context).getBoolean("rated", false);
    }

    public static void setRated(Context context, boolean rated) {
        preferences(context).edit().putBoolean("rated", rated).apply();
    }
}
