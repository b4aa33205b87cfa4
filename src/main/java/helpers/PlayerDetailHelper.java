/*
 * Gives one shared instance that reads player data from DataManager. The titles and contents come
 * from the "People" data set and line up by index, so content i belongs to title i. Details are
 * looked up by id alone, with no data set name.
 */
package helpers;

import java.util.ArrayList;

/**
 * A player's details: the terms of data set "People" in the app's data.
 */
public class PlayerDetailHelper {

    private static PlayerDetailHelper instance;

    /**
     * Creates the instance lazily on the first call. It is synchronized so that two threads cannot
     * each build one.
     */
    public static synchronized PlayerDetailHelper getInstance() {
        if (instance == null) {
            instance = new PlayerDetailHelper();
        }
        return instance;
    }

    /**
     * Returns the titles in data-set order; the test expects Born, Nationality, Inventions,
     * Awards.
     */
    public ArrayList getDetailTitles() {
        return DataManager.getInstance().getDetailTitles("People");
    }

    /**
     * The player's content under each detail title, by the same index; null where it has none.
     */
    public ArrayList getPlayerContents(int id) {
        return DataManager.getInstance().getTermContents("People", id);
    }

    /**
     * Element 0 the player's name, then the file names of its "Inventions" images.
     */
    public ArrayList getPlayerDetails(int id) {
        return DataManager.getInstance().getTermDetails(id);
    }
}
