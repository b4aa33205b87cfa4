/*
 * Serves as the screens' base activity. It fills the platform action bar and makes its home item
 * finish the screen. It walks a view tree so that touches outside text fields hide the soft
 * keyboard. It also fetches an image on a background thread, opens the shared preference file and
 * shows a rating dialog whose positive button records the app as rated.
 */
package com.seltavik.ld.dict.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import java.io.InputStream;
import java.net.URL;

import prefs.AppPreferences;
import s2.StringIds;

/**
 * The screens' base: the action bar with its up button, the container that hides the keyboard,
 * image downloads, the app's preferences and the rating prompt.
 */
public class ActionBarImplementation extends ComponentActivity {

    public void setupActionBar(CharSequence title, CharSequence subtitle, Drawable logo, boolean showBack) {
        ActionBar actionBar = getActionBar();
        // getActionBar is null when the theme has no platform action bar; the title and other
        // settings are then dropped.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
            actionBar.setLogo(logo);
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button enabled by setupActionBar, and finishing returns to
        // the activity below.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A touch on the layout with that id, or on any of its views but a text field, hides the soft
     * keyboard.
     */
    public void setupContainer(final Activity activity, int id) {
        hideKeyboardOnTouch(activity, activity.findViewById(id));
    }

    /**
     * Recurses depth first through the tree. Only views present at call time get the listener, and
     * a text field and its children are skipped so that touching it keeps the keyboard up.
     */
    private static void hideKeyboardOnTouch(final Activity activity, View view) {
        if (view instanceof EditText) {
            return;
        }
        // setOnTouchListener replaces any touch listener these views already had.
        view.setOnTouchListener((v, event) -> {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            // Returning false leaves the touch unconsumed, so clicks and scrolling on the view
            // still work.
            return false;
        });
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                hideKeyboardOnTouch(activity, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Downloads baseUrl + fileName off the main thread; only a decoded image is shown, and only
     * then is the view made visible.
     */
    public static void loadImage(final Activity activity, final String baseUrl, final String fileName, final ImageView imageView) {
        // Each call starts its own thread, since network access on the main thread is not allowed.
        new Thread(() -> {
            try (InputStream stream = new URL(baseUrl + fileName).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                // decodeStream returns null when the data is not an image; the view then keeps its
                // current image and visibility.
                if (bitmap != null) {
                    activity.runOnUiThread(() -> {
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public static SharedPreferences getAppPreferences(Context context) {
        // Every caller gets the same "myPref" file, readable only by this app.
        return context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    /**
     * Shows the rating prompt; rating marks the app rated. Returns whether the prompt showed.
     */
    public boolean showPrompt(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(StringIds.rate_title)
                .setMessage(StringIds.rate_message)
                .setPositiveButton(StringIds.rate_now, (dialog, which) -> AppPreferences.setRated(activity, true))
                .setNegativeButton(StringIds.rate_later, null)
                .show();
        // Always true, because the dialog is shown unconditionally.
        return true;
    }
}
