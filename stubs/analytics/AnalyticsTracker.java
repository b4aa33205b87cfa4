/*
 * Plain stand-in for the analytics service, which is not rebuilt here: it logs each screen name.
 */
package analytics;

import android.content.Context;
import android.util.Log;

public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void trackScreen(String name) {
        Log.i("AnalyticsTracker", "screen: " + name);
    }
}
