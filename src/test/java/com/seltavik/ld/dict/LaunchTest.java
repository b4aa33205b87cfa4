/*
 * Robolectric tests of how the app starts and guards its screens. The splash screen must leave a
 * non-zero SplashActivity.loadState and start the players grid, which then lists four players. A
 * screen that finds loadState at zero must start the splash again in a new task and finish itself.
 * The other test classes set loadState to 1 by hand, so their screens do not take this detour.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.PlayersDetailActivity;
import com.seltavik.ld.dict.activity.PlayersGridActivity;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensTheDataAndThePlayersGrid() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A non-zero value marks the data as loaded; the grid and detail screens test it on
        // creation.
        assertNotEquals(0, SplashActivity.loadState);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PlayersGridActivity.class.getName(), next.getComponent().getClassName());
        // Building the grid from the captured intent starts it exactly as the splash asked.
        PlayersGridActivity grid = Robolectric.buildActivity(PlayersGridActivity.class, next).setup().get();
        RecyclerView list = grid.findViewById(R.id.players_recycler_view);
        // Four is the number of players in the bundled data; PlayersGridTest names them.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aScreenFindingNoLoadStateRestartsThroughTheSplash() {
        // Set explicitly because loadState is static and may still hold whatever an earlier test
        // in the same run left there.
        SplashActivity.loadState = 0;
        PlayersDetailActivity detail = Robolectric.buildActivity(PlayersDetailActivity.class).setup().get();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Finishing matters as well as restarting: otherwise the half-built detail screen would
        // stay on the back stack under the splash.
        assertTrue(detail.isFinishing());
    }
}
