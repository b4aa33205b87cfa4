/*
 * Static helpers: restarting from the splash, resetting loadState when the data is closed, and
 * showing a guide dialog from a string resource looked up by name.
 */
package helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.seltavik.ld.dict.archit.SplashActivity;

import s2.StringIds;

public class AppUtils {

    /**
     * Starts the splash again as a new task, which opens the app's data anew.
     */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        // Together these flags clear the current task, so the splash becomes its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * loadState stays set only while the app's data is open in this process.
     */
    public static void initSession() {
        if (!DataManager.getInstance().isOpen()) {
            SplashActivity.loadState = 0;
        }
    }

    /**
     * Shows the guide text stored as the string resource of that name.
     */
    public static void showGuide(Activity activity, String name) {
        new AlertDialog.Builder(activity)
                .setTitle(StringIds.guide_title)
                .setMessage(activity.getResources().getIdentifier(name, "string", activity.getPackageName()))
                .setPositiveButton(StringIds.ok, null)
                .show();
    }
}
