/*
 * Robolectric tests for the list and pager adapters. Each test builds a plain Activity, attaches
 * an adapter to a real view and idles the main looper so layout runs. It then reads row texts,
 * backgrounds or spans, or performs taps. The data is opened before each test through openData,
 * and callbacks record their arguments into calls in the order they fire.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seltavik.ld.dict.activity.PlayersDetailActivity;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.adapter.*;
import helpers.DataManager;
import model.*;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private Activity a;
    /**
     * JUnit creates a fresh instance per test method, so this list starts empty in every test.
     */
    private final List<Object> calls = new ArrayList<>();

    static void openData() {
        DataManager.getInstance().open(RuntimeEnvironment.getApplication());
        // Sets loadState to 1 after opening the data; FeatureDetailTest reuses this helper for the
        // same setup.
        SplashActivity.loadState = 1;
    }

    /**
     * Reads one TextView per direct child, so it sees only rows that were laid out. A child
     * without the id throws NullPointerException.
     */
    static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Returns the first span of the given type over the whole text. It throws ClassCastException
     * if the text is not Spanned, and ArrayIndexOutOfBoundsException if no such span exists.
     */
    static <T> T span(TextView text, Class<T> type) {
        Spanned s = (Spanned) text.getText();
        return s.getSpans(0, s.length(), type)[0];
    }

    @Before
    public void setUp() {
        openData();
        a = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Idling the main looper runs the pending layout pass, so child rows exist before the test
     * reads them.
     */
    private <V extends View> V show(V view) {
        a.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * A RecyclerView lays out no children without a layout manager, so a LinearLayoutManager is
     * set first.
     */
    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        return show(list);
    }

    @Test
    public void categoriesShowIconAndTitleAndReportTaps() {
        CategoryAdapter adapter = new CategoryAdapter(a, R.layout.category_item, calls::add);
        RecyclerView list = list(adapter);
        // The items are set after the list is attached, so the idle below is needed for the new
        // rows to lay out. The keys differ in case, and both map to their string resources.
        adapter.setItems(new ArrayList<>(List.of("People", "invention")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(a.getString(R.string.people), a.getString(R.string.invention)), texts(list, R.id.category_title));
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.category_image)).getDrawable());
        // Tapping the second row must report only its position, 1.
        list.getChildAt(1).performClick();
        assertEquals(List.of(1), calls);
    }

    @Test
    public void clickableListReportsTapAndLongPress() {
        RecyclerView list = list(new ClickableListAdapter(a, new ArrayList<>(List.of(new FeatureItem("A", "a"),
                new FeatureItem("B", "b"))), new ClickableListAdapter.ItemActionListener() {
            public void onClick(View v, int position) { calls.addAll(List.of("tap", v, position)); }
            public void onLongClick(View v, int position) { calls.addAll(List.of("long", v, position)); }
        }));
        assertEquals(List.of("A", "B"), texts(list, R.id.item_title));
        View row = list.getChildAt(1);
        row.performClick();
        // A long press is simulated by touching down, letting one second of looper time pass so
        // the long-press timeout fires, then lifting. The earlier performClick has already logged
        // the tap.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Each callback logs its kind, view and position, so a tap and then a long press on row 1
        // give six entries.
        assertEquals(List.of("tap", row, 1, "long", row, 1), calls);
    }

    @Test
    public void eventRowsAlternateBackgrounds() {
        RecyclerView list = list(new EventListAdapter(List.of(new EventData("A", "a"), new EventData("B", "b"))));
        assertEquals(List.of("a", "b"), texts(list, R.id.detail_text));
        // Row 0 takes the even background and row 1 the odd one, so the colour follows the
        // zero-based position.
        assertEquals(a.getColor(R.color.even_row_background), ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
        assertEquals(a.getColor(R.color.odd_row_background), ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
    }

    @Test
    public void monthPagerShowsEachTitlesEventsAndDropsPages() {
        MonthPagerAdapter adapter = new MonthPagerAdapter(a);
        // Asks for month 2 under the titles Births and Patents. The collected titles are sorted so
        // the check does not depend on the order of the pager's child views.
        adapter.setEvents(new ArrayList<>(List.of("Births", "Patents")), 2);
        ViewPager pager = new ViewPager(a);
        pager.setAdapter(adapter);
        show(pager);
        List<String> shown = texts(pager, R.id.title_text);
        shown.sort(null);
        assertEquals(List.of("Alexander Graham Bell", "Telephone"), shown);
        // Replacing the events with one title and month 0, then notifying, must drop the old pages
        // and leave only the new event.
        adapter.setEvents(new ArrayList<>(List.of("Patents")), 0);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Light bulb"), texts(pager, R.id.title_text));
    }

    @Test
    public void stringListReportsTaps() {
        RecyclerView list = list(new StringListAdapter(a, new String[]{"x", "y"},
                (v, position) -> calls.addAll(List.of(v, position)), R.layout.string_item));
        assertEquals(List.of("x", "y"), texts(list, R.id.item_text));
        list.getChildAt(1).performClick();
        assertEquals(List.of(list.getChildAt(1), 1), calls);
    }

    @Test
    public void timelineLinksToThePlayerAndHidesEmptyEntries() {
        ExpandableListView list = new ExpandableListView(a);
        // The timeline gets "Title_42" and an explicit null; the player list supplies the names
        // the rows can show.
        list.setAdapter(new TimelineExpandableAdapter(a, new TimelineData("Title_42", null),
                new ArrayList<>(List.of(new PlayerData(1, "Bell", "bell.png"), new PlayerData(2, "Edison", "edison.png")))));
        show(list);
        // The first row shows Bell, the entry "Title_42" shows as "Title", and the remaining rows
        // hold empty text.
        assertEquals(Arrays.asList("Bell", "Title", "", ""), texts(list, R.id.timeline_text));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.timeline_text).getVisibility());
        TextView link = list.getChildAt(1).findViewById(R.id.timeline_text);
        // Clicking the span on the "Title" row must start PlayersDetailActivity with 42, the
        // number after the underscore, as "player id".
        span(link, ClickableSpan.class).onClick(link);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayersDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42, next.getIntExtra("player id", 0));
        assertEquals("TimeLine Page", next.getStringExtra("fromPage"));
    }
}
