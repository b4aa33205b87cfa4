/*
 * Tests the player detail screen through the extras it is started with. An "allPlayersId" list
 * with "pos" gives previous and next stepping over those players; "player id" from "TimeLine Page"
 * shows one player with both buttons gone. Two tests check the invention images in the expandable
 * list, and one checks the header photo fetched from the image host. Tapping either kind of image
 * opens FullScreenViewActivity with the file name in "imageurl". Each test opens the data and sets
 * loadState before start builds the activity, because the screen otherwise restarts through the
 * splash.
 */
package com.seltavik.ld.dict;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import com.seltavik.ld.dict.activity.FullScreenViewActivity;
import com.seltavik.ld.dict.activity.PlayersDetailActivity;
import com.seltavik.ld.dict.archit.SplashActivity;
import app.ui.adapter.ImageExpandableAdapter;
import helpers.DataManager;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayersDetailTest {
    private PlayersDetailActivity detail;

    @Before
    public void open() {
        DataManager.getInstance().open(RuntimeEnvironment.getApplication());
        SplashActivity.loadState = 1;
    }

    private void start(Intent intent) {
        detail = Robolectric.buildActivity(PlayersDetailActivity.class, intent).setup().get();
        // Runs the work the activity posted to the main thread so the name, list and buttons are
        // filled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String heading() {
        return ((TextView) detail.findViewById(R.id.player_name)).getText().toString();
    }

    @Test
    public void nextStepsThroughThePlayersEachEndDisabled() {
        // With ids [1, 2] and pos 0, Bell shows with previous disabled; one next click reaches
        // Edison, the last id, where next is disabled instead.
        start(new Intent().putIntegerArrayListExtra("allPlayersId", new ArrayList<>(asList(1, 2)))
                .putExtra("pos", 0).putExtra("fromPage", "Players Grid"));
        View previous = detail.findViewById(R.id.previous_button), next = detail.findViewById(R.id.next_button);
        assertEquals("Alexander Graham Bell", heading());
        assertFalse(previous.isEnabled());
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals("Thomas Edison", heading());
        assertTrue(previous.isEnabled());
        assertFalse(next.isEnabled());
    }

    @Test
    public void fromTheTimelineOnePlayerWithoutNavigation() {
        // Only a single id is passed here, so there is nothing to step through and both buttons
        // are hidden, not just disabled.
        start(new Intent().putExtra("player id", 2).putExtra("fromPage", "TimeLine Page"));
        assertEquals("Thomas Edison", heading());
        assertEquals(View.GONE, detail.findViewById(R.id.previous_button).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.next_button).getVisibility());
    }

    @Test
    public void inventionImagesShowAndOpenFullScreen() {
        // No "pos" extra and an empty "fromPage": the single id still opens Edison, and the list
        // holds his inventions.
        start(new Intent().putIntegerArrayListExtra("allPlayersId", new ArrayList<>(asList(2))).putExtra("fromPage", ""));
        ExpandableListView list = detail.findViewById(R.id.detail_list);
        // Group index 2 is the inventions group; the child checks below rely on that index.
        assertEquals("Inventions", list.getExpandableListAdapter().getGroup(2));
        // The true argument expands group 2 before selecting its first child; idling then lays the
        // child row out.
        list.setSelectedChild(2, 0, true);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts only the rows on screen, so the flat position of child (2, 0) is
        // shifted by the first visible position.
        View inventions = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0))
                - list.getFirstVisiblePosition());
        for (int id : new int[]{R.id.first_image, R.id.second_image, R.id.third_image}) {
            assertNotNull(((ImageView) inventions.findViewById(id)).getDrawable());
        }
        inventions.findViewById(R.id.first_image).performClick();
        Intent full = shadowOf(detail).getNextStartedActivity();
        // The first image is Edison's phonograph, and only its file name is handed on, not a path
        // or URL.
        assertEquals("phonograph.png", full.getStringExtra("imageurl"));
        ViewGroup content = Robolectric.buildActivity(FullScreenViewActivity.class, full).setup().get()
                .findViewById(android.R.id.content);
        // The full-screen activity's image is the first and only child of the content view.
        assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
    }

    @Test
    public void aMissingInventionImageShowsNoOtherImage() {
        start(new Intent().putIntegerArrayListExtra("allPlayersId", new ArrayList<>(asList(2))).putExtra("fromPage", ""));
        ExpandableListView list = detail.findViewById(R.id.detail_list);
        // A hand-built adapter with one group whose image list names phonograph.png, then
        // missing.png, a name the test expects to have no image.
        list.setAdapter(new ImageExpandableAdapter(detail, new ArrayList<>(asList("Inventions")),
                new ArrayList<>(asList("x")), new ArrayList<>(asList("Edison", "phonograph.png", "missing.png"))));
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 is the group header, so the expanded row with the images is child 1.
        ImageView second = list.getChildAt(1).findViewById(R.id.second_image);
        // The slot for the missing file must hold an empty BitmapDrawable rather than keep the
        // phonograph or an image from a reused row.
        assertNull(((BitmapDrawable) second.getDrawable()).getBitmap());
    }

    @Test
    public void theHeaderImageComesFromTheImageHostAndOpensFullScreen() throws Exception {
        start(new Intent().putIntegerArrayListExtra("allPlayersId", new ArrayList<>(asList(1, 2)))
                .putExtra("pos", 1).putExtra("fromPage", "Players Grid"));
        ImageView image = detail.findViewById(R.id.player_image);
        // The photo arrives from another thread via the image host, so this polls up to 100 times
        // 50 ms, about five seconds, idling each time to apply the posted result.
        for (int i = 0; i < 100 && image.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        image.performClick();
        Intent full = shadowOf(detail).getNextStartedActivity();
        // pos 1 of [1, 2] is Edison, whose header photo is edison.png.
        assertEquals("edison.png", full.getStringExtra("imageurl"));
        ViewGroup content = Robolectric.buildActivity(FullScreenViewActivity.class, full).setup().get()
                .findViewById(android.R.id.content);
        assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
    }
}
