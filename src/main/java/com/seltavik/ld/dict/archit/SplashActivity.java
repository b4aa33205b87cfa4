/*
 * Opens the app's data on the main thread, sets loadState so other screens know it is open, starts
 * the players grid and finishes so that Back does not return here.
 */
package com.seltavik.ld.dict.archit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seltavik.ld.dict.activity.PlayersGridActivity;

import helpers.DataManager;

/**
 * The launcher: opens the app's data, then the players grid.
 */
public class SplashActivity extends Activity {

    /**
     * Zero until the app's data is open; a screen that finds it zero restarts the app.
     */
    public static int loadState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first run this also creates the database from its script, so launching waits for
        // that to finish.
        DataManager.getInstance().open(this);
        loadState = 1;
        startActivity(new Intent(this, PlayersGridActivity.class));
        finish();
    }
}
