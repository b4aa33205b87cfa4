/*
 * Tests the players grid screen. The search field narrows the cells, and a tap sends the shown
 * players' ids and the tapped position to the detail screen. A search with no matches hides the
 * grid, also after the activity is recreated. A guide dialog appears on the fifth opening, a
 * rating prompt appears on back, and dragging the fast scroller scrolls the grid. The @Before
 * method opens the data, sets loadState so the grid is not sent back to the splash, and keeps the
 * recycler view. search reads the names of the cells currently laid out.
 */
package com.seltavik.ld.dict;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.seltavik.ld.dict.activity.PlayersDetailActivity;
import com.seltavik.ld.dict.activity.PlayersGridActivity;
import com.seltavik.ld.dict.archit.SplashActivity;
import helpers.DataManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayersGridTest {
    private PlayersGridActivity grid;
    private RecyclerView list;

    @Before
    public void open() {
        DataManager.getInstance().open(RuntimeEnvironment.getApplication());
        SplashActivity.loadState = 1;
        grid = Robolectric.buildActivity(PlayersGridActivity.class).setup().get();
        list = grid.findViewById(R.id.players_recycler_view);
    }

    private List<String> search(String text) {
        ((EditText) grid.findViewById(R.id.search_edit_text)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.player_cell_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void searchNarrowsTheGridAndATapOpensTheShownPlayers() {
        assertEquals(asList("Alexander Graham Bell", "Marie Curie", "Nikola Tesla", "Thomas Edison"), search(""));
        // Each cell is half the screen width plus 15 pixels tall, so a 320-pixel-wide screen gives
        // cells 175 pixels high.
        assertEquals(grid.getResources().getDisplayMetrics().widthPixels / 2 + 15, list.getChildAt(0).getHeight());
        // The match is case-insensitive and may fall anywhere in the name: "Marie" and "Thomas"
        // contain "ma", while Bell and Tesla do not; alphabetical order is kept.
        assertEquals(asList("Marie Curie", "Thomas Edison"), search("MA"));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(PlayersDetailActivity.class.getName(), next.getComponent().getClassName());
        // Only the filtered players are passed, in shown order, so detail stepping covers just
        // them; the tapped Edison cell is position 1.
        assertEquals(asList(3, 2), next.getIntegerArrayListExtra("allPlayersId"));
        assertEquals(1, next.getIntExtra("pos", -1));
    }

    @Test
    public void aSearchMatchingNoneHidesTheGridAndClearingShowsAll() {
        search("zzz");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(4, search("").size());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void aRecreatedGridStillHidesWhenNoneMatches() {
        // recreate() destroys and rebuilds the activity as a configuration change would, so the
        // search listener must be wired up again.
        grid = Robolectric.buildActivity(PlayersGridActivity.class).setup().recreate().get();
        list = grid.findViewById(R.id.players_recycler_view);
        search("zzz");
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void guideOnTheFifthOpeningAndRatingPromptOnBack() {
        // The grid built in @Before was the first opening; this loop makes openings two to four,
        // so the next build is the fifth.
        for (int i = 2; i <= 4; i++) {
            Robolectric.buildActivity(PlayersGridActivity.class).setup();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        getInstrumentation().setInTouchMode(true); // so the search field has no focus and back does not clear it
        grid = Robolectric.buildActivity(PlayersGridActivity.class).setup().get();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Back with the guide already dismissed must show the rating prompt, checked by its title.
        grid.onBackPressed();
        assertEquals(grid.getString(R.string.rate_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void draggingTheFastScrollerScrollsTheGrid() {
        View scroller = grid.findViewById(R.id.fast_scroller);
        GridLayoutManager layout = (GridLayoutManager) list.getLayoutManager();
        assertEquals(0, layout.findFirstVisibleItemPosition());
        // The arguments are down time, event time, action, x, y and meta state: a press on the
        // scroller's bottom pixel row, which should jump to the end.
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, scroller.getHeight() - 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 3 is the last of the four players; with the first visible index also past 0, the
        // grid really moved.
        assertEquals(3, layout.findLastVisibleItemPosition());
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
    }
}
