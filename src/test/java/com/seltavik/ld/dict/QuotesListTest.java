/*
 * Tests the quotes list screen, started with "catname", "subcatname" and "fromFavPage" extras. It
 * checks loading by category and subcategory, the favourites mode, and the fallback to the
 * subcategory alone when the database has no categories. It also checks a search that matches the
 * start of words in a title or description. Loading runs as an AsyncTask whose background part is
 * made synchronous, so start only has to idle the main looper. rows and titles read what is laid
 * out on screen.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.QuotesListActivity;
import com.seltavik.ld.dict.archit.SplashActivity;

import helpers.DataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class QuotesListTest {

    @Before
    public void openData() {
        DataManager.getInstance().open(RuntimeEnvironment.getApplication());
        SplashActivity.loadState = 1;
        // The result is still delivered on the main looper, which is why start and rows idle
        // before reading the list.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // background work runs in execute()
    }

    private static QuotesListActivity start(String cat, String subcat, boolean fav) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotesListActivity.class)
                .putExtra("catname", cat).putExtra("subcatname", subcat).putExtra("fromFavPage", fav);
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // onPostExecute, then the layout pass
        return activity;
    }

    /** The shown rows as "title|description". */
    private static List<String> rows(QuotesListActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.quotes_recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.quote_title)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.quote_description)).getText());
        }
        // Every adapter item must be laid out as a child; otherwise rows past the screen's edge
        // would go unread and the comparisons would pass on a partial list.
        assertEquals(list.getAdapter().getItemCount(), rows.size());
        return rows;
    }

    private static List<String> titles(QuotesListActivity activity) {
        List<String> titles = new ArrayList<>();
        for (String row : rows(activity)) {
            // The title is everything before the first '|', so a title containing '|' itself would
            // be cut short.
            titles.add(row.substring(0, row.indexOf('|')));
        }
        return titles;
    }

    @Test
    public void quotesOfTheCategoryAndSubcategoryLoad() {
        assertEquals(Arrays.asList(
                "Imagination|Imagination is more important than knowledge.",
                "Genius at work|Genius is one percent inspiration and ninety-nine percent perspiration.",
                "Understanding|Nothing in life is to be feared, it is only to be understood."),
                rows(start("Science", "Discovery", false)));
    }

    @Test
    public void favouritesLoad_andTheSubcategoryAloneWhenTheDataHasNoCategories() {
        // Favourites mode ignores the subcategory extra: Curiosity is a Learning quote, as the
        // later query shows, yet it appears with Discovery passed.
        assertEquals(Arrays.asList("Imagination", "Understanding", "Curiosity"),
                titles(start("Science", "Discovery", true)));
        // Opens the same dict.db file the app reads, read-write; try-with-resources closes it
        // before the next activity queries it.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("dict.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // With every category NULL, the "Science" category matches nothing, so the screen must
            // fall back to the subcategory alone, giving Curiosity and Practice for Learning.
            db.execSQL("UPDATE quotes SET category = NULL");
        }
        assertEquals(Arrays.asList("Curiosity", "Practice"), titles(start("Science", "Learning", false)));
    }

    @Test
    public void searchMatchesWordStartsInTitleOrDescriptionOnce() {
        QuotesListActivity activity = start("Science", "Discovery", false);
        EditText search = activity.findViewById(R.id.search_edit_text);
        View noResults = activity.findViewById(R.id.no_results_view);
        search.setText("genius"); // title and description both start with it
        // Genius at work matches in both title and description, yet it appears once.
        assertEquals(Arrays.asList("Genius at work"), titles(activity));
        search.setText("IN"); // descriptions "inspiration", "in life"; not "Imagination", "Understanding"
        assertEquals(Arrays.asList("Genius at work", "Understanding"), titles(activity));
        assertEquals(View.GONE, noResults.getVisibility());
        // "agination" occurs inside "Imagination" but never at a word start, so no row matches and
        // the no-results view appears.
        search.setText("agination");
        assertEquals(0, titles(activity).size());
        assertEquals(View.VISIBLE, noResults.getVisibility());
        search.setText("");
        // Clearing the search restores all three rows and hides the no-results view again.
        assertEquals(3, titles(activity).size());
        assertEquals(View.GONE, noResults.getVisibility());
    }
}
