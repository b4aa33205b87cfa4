/*
 * Robolectric tests that open DataManager on the test application and check its queries against
 * the bundled data. They cover player titles, contents and details; quotes by category,
 * subcategory and ids, plus favourites; and events by title and month.
 */
package com.seltavik.ld.dict;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import helpers.CategoryStore;
import helpers.DataManager;
import helpers.PlayerDetailHelper;
import java.util.List;
import java.util.stream.Collectors;
import model.FeatureItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    /**
     * This is the shared singleton, and open runs before each test so every query reads opened
     * data.
     */
    private final DataManager data = DataManager.getInstance();

    @Before
    public void open() {
        data.open(RuntimeEnvironment.getApplication());
    }

    private static List<String> titles(List<FeatureItem> quotes) {
        return quotes.stream().map(FeatureItem::getTitle).collect(Collectors.toList());
    }

    @Test
    public void playerContentsFollowTheTitlesAndDetailsNameThenImages() {
        PlayerDetailHelper players = PlayerDetailHelper.getInstance();
        // The contents line up with the titles. Player 3 has no Inventions entry, so index 2 is
        // null.
        assertEquals(asList("Born", "Nationality", "Inventions", "Awards"), players.getDetailTitles());
        assertEquals(asList("7 November 1867, Warsaw", "Polish and French", null,
                "Nobel Prize in Physics, Nobel Prize in Chemistry"), players.getPlayerContents(3));
        // Details are the name followed by image file names; player 3 has no images and gets only
        // the name.
        assertEquals(asList("Thomas Edison", "phonograph.png", "light_bulb.png", "kinetoscope.png"),
                players.getPlayerDetails(2));
        assertEquals(asList("Marie Curie"), players.getPlayerDetails(3));
    }

    @Test
    public void quotesByCategoryBySubcategoryByIdsAndFavourites() {
        assertEquals(asList("Imagination", "Genius at work", "Understanding"),
                titles(data.getQuotesByCategory("Science", "Discovery")));
        assertEquals(asList("Curiosity", "Practice"), titles(data.getQuotesBySubcategory("Learning")));
        // Quotes come back in the order of the ids asked for, so 5 comes before 1.
        assertEquals(asList("Imagination", "Curiosity"), titles(data.getQuotesByIds(asList(5, 1))));
        // Favourite ids come back as strings, not integers.
        assertEquals(asList("1", "3", "5"), CategoryStore.getInstance().getFavoriteIds());
    }

    @Test
    public void eventsByTitleAndMonth() {
        // Only events under Patents in month 2 are returned; here there is one.
        assertEquals(asList("Telephone"),
                data.getEvents("Patents", 2).stream().map(e -> e.getTitle()).collect(Collectors.toList()));
    }
}
