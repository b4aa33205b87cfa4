/*
 * Robolectric test that starts FeatureDetailActivity with an intent naming one term id, its
 * position, a title and the data set. It checks the term's name and the expandable list's title
 * and content rows. It also checks that the inventor text links to that person's detail screen and
 * that the website row carries a URL span.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.FeatureDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeatureDetailTest {

    @Test
    public void showsTheTermsDetailsWithTheirLinks() {
        // Opens the shared data and sets the load state before the activity is built.
        AdaptersTest.openData();
        // One term, id 10, at position 0 of the Inventions data set.
        Intent intent = new Intent().putIntegerArrayListExtra("usp_detail_term_ids", new ArrayList<>(List.of(10)))
                .putExtra("usp_detail_term_pos", 0).putExtra("usp_detail_title", "Invention Details")
                .putExtra("usp_data_set_name", "Inventions");
        FeatureDetailActivity a = Robolectric.buildActivity(FeatureDetailActivity.class, intent).setup().get();
        // Idling lets posted work finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Telephone", ((TextView) a.findViewById(R.id.term_name)).getText().toString());
        ExpandableListView list = a.findViewById(R.id.feature_list);
        // Rows alternate title and content. The inventor content keeps its comma-separated names
        // as one string.
        assertEquals(List.of("Inventor", "Alexander Graham Bell,Thomas Watson", "Year", "1876",
                "Website", "https://en.wikipedia.org/wiki/Telephone"), AdaptersTest.texts(list, R.id.text));
        TextView inventor = list.getChildAt(1).findViewById(R.id.text);
        // Clicking the inventor's span must open another FeatureDetailActivity for the People data
        // set, with id 1 as the only term.
        AdaptersTest.span(inventor, ClickableSpan.class).onClick(inventor);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FeatureDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("People", next.getStringExtra("usp_data_set_name"));
        assertEquals(List.of(1), next.getIntegerArrayListExtra("usp_detail_term_ids"));
        // Row 5 is the website content; its span must carry the same URL as the text shown.
        TextView website = list.getChildAt(5).findViewById(R.id.text);
        assertEquals("https://en.wikipedia.org/wiki/Telephone", AdaptersTest.span(website, URLSpan.class).getURL());
    }
}
