/*
 * A lazily created singleton that wraps one SQLite database. open must run before any query,
 * because every query dereferences helper. When the database file is first created, its tables and
 * rows come from running each statement of the data.sql asset. Queries bind values through ?
 * placeholders and copy rows into lists. Each cursor is closed by try-with-resources, so the lists
 * stay usable afterwards.
 */
package helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.EventData;
import model.FeatureItem;
import model.PlayerData;

/**
 * The app's data: a SQLite database created on its first open from the script in
 * assets/data.sql.
 */
public class DataManager {

    private static DataManager instance;
    private SQLiteOpenHelper helper;

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * Opens the app's data for this process, in place of any that was open before.
     */
    public synchronized void open(final Context context) {
        // Reopening closes the previous helper first, so two helpers never hold the database at
        // once.
        if (helper != null) {
            helper.close();
        }
        // The application context keeps the helper from holding on to an activity. With version 1
        // and an empty onUpgrade, the script runs only when dict.db does not yet exist; an
        // existing file is kept as it is.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "dict.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Statements must end with ';' at a line end. "A;\nB;\n" splits into A, B and a
                // blank tail, which the check below skips.
                for (String statement : readScript(context).split(";\\s*\\n")) {
                    if (statement.trim().length() > 0) {
                        db.execSQL(statement);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Forces creation now, so the script runs during open rather than on the first query.
        helper.getReadableDatabase();
    }

    public boolean isOpen() {
        return helper != null;
    }

    private static String readScript(Context context) {
        try (InputStream in = context.getAssets().open("data.sql")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Rethrown unchecked so that a missing or unreadable script fails database creation
            // outright.
            throw new IllegalStateException("assets/data.sql cannot be read", e);
        }
    }

    /**
     * The first column of every row, as strings.
     */
    ArrayList<String> strings(String sql, String... args) {
        // args bind to the ? placeholders in order; no rows gives an empty list.
        ArrayList<String> values = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    public ArrayList<PlayerData> getPlayers() {
        ArrayList<PlayerData> players = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT id, name, image FROM terms WHERE data_set = ? ORDER BY name", new String[]{"People"})) {
            while (cursor.moveToNext()) {
                players.add(new PlayerData(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return players;
    }

    /**
     * The player's image file name, or null.
     */
    public String getPlayerImage(int id) {
        ArrayList<String> images = strings("SELECT image FROM terms WHERE id = ?", String.valueOf(id));
        // Null both when no term has that id and when its image column is NULL.
        return images.isEmpty() ? null : images.get(0);
    }

    /**
     * Element 0 the term's name, then its image file names.
     */
    public ArrayList<String> getTermDetails(int id) {
        ArrayList<String> details = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT name, image1, image2, image3 FROM terms WHERE id = ?", new String[]{String.valueOf(id)})) {
            // No matching row stops the loop at once and gives an empty list. NULL columns are
            // skipped, so name "X" with images "a.png", NULL, "c.png" gives [X, a.png, c.png].
            for (int i = 0; cursor.moveToFirst() && i < cursor.getColumnCount(); i++) {
                if (!cursor.isNull(i)) {
                    details.add(cursor.getString(i));
                }
            }
        }
        return details;
    }

    public ArrayList<String> getDetailTitles(String dataSet) {
        return strings("SELECT title FROM detail_titles WHERE data_set = ? ORDER BY id", dataSet);
    }

    /**
     * The term's content under each detail title of the data set, by the titles' index; null
     * where it has none.
     */
    public ArrayList<String> getTermContents(String dataSet, int id) {
        // The LEFT JOIN keeps every title of the data set, giving one row per title in
        // getDetailTitles' order, with null content where the term has none. The term condition
        // sits in ON, not WHERE; in WHERE it would drop those titles and break the index pairing.
        return strings("SELECT c.content FROM detail_titles t LEFT JOIN term_contents c"
                + " ON c.title_id = t.id AND c.term_id = ? WHERE t.data_set = ? ORDER BY t.id", String.valueOf(id), dataSet);
    }

    private ArrayList<FeatureItem> quotes(String where, String... args) {
        ArrayList<FeatureItem> quotes = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT title, description FROM quotes WHERE " + where + " ORDER BY id", args)) {
            while (cursor.moveToNext()) {
                quotes.add(new FeatureItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return quotes;
    }

    public ArrayList<FeatureItem> getQuotesByIds(List ids) {
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(ids.get(i));
        }
        // One placeholder per id: ids [3, 7] give "id IN (?, ?)" with args ["3", "7"].
        return quotes("id IN (" + String.join(", ", Collections.nCopies(args.length, "?")) + ")", args);
    }

    public boolean hasCategories() {
        // LIMIT 1 stops at the first match, since only existence matters.
        return !strings("SELECT id FROM quotes WHERE category IS NOT NULL AND category <> '' LIMIT 1").isEmpty();
    }

    public ArrayList<FeatureItem> getQuotesByCategory(String category, String subcategory) {
        return quotes("category = ? AND subcategory = ?", category, subcategory);
    }

    public ArrayList<FeatureItem> getQuotesBySubcategory(String subcategory) {
        return quotes("subcategory = ?", subcategory);
    }

    public ArrayList<EventData> getEvents(String title, int month) {
        ArrayList<EventData> events = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT title, detail FROM events WHERE page = ? AND month = ? ORDER BY id",
                new String[]{title, String.valueOf(month)})) {
            while (cursor.moveToNext()) {
                events.add(new EventData(cursor.getString(0), cursor.getString(1)));
            }
        }
        return events;
    }
}
