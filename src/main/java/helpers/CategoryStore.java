/*
 * A lazily created singleton holding a category id, which starts at 0, and a query for favourite
 * quote ids. The query needs the app's data to be open.
 */
package helpers;

import java.util.ArrayList;

/**
 * The quotes' category that is open, and the favourite quotes stored in the app's data.
 */
public class CategoryStore {

    private static CategoryStore instance;
    private int categoryId;

    public static synchronized CategoryStore getInstance() {
        if (instance == null) {
            instance = new CategoryStore();
        }
        return instance;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public ArrayList getFavoriteIds() {
        // Returns the ids as strings in ascending order, through DataManager.strings.
        return DataManager.getInstance().strings("SELECT id FROM quotes WHERE favorite = 1 ORDER BY id");
    }
}
