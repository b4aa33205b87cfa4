/*
 * Static, non-final copies of the view ids used with findViewById across the screens and adapters.
 * Each id finds a view only inside a layout that declares it.
 */
package resources;

import com.seltavik.ld.dict.R;

/**
 * Id resource ids, each the value aapt generates in R.id.
 */
public abstract class ViewIds {
    /**
     * In the tests, ClickableListAdapter rows are read through item_title and StringListAdapter
     * rows through item_text, which is a separate id.
     */
    public static int itemTitle = R.id.item_title;
    public static int text = R.id.text;
    public static int firstImage = R.id.first_image;
    public static int secondImage = R.id.second_image;
    public static int thirdImage = R.id.third_image;
    public static int timelineText = R.id.timeline_text;
    public static int timelineIcon = R.id.timeline_icon;
    /**
     * These are separate ids from the grid cell's player_cell_name and player_cell_image, so
     * lookups in one layout do not find views in the other.
     */
    public static int player_name = R.id.player_name;
    public static int player_image = R.id.player_image;
    public static int previous_button = R.id.previous_button;
    public static int next_button = R.id.next_button;
    public static int main_layout = R.id.main_layout;
    public static int detail_list = R.id.detail_list;
    public static int fast_scroller = R.id.fast_scroller;
    public static int term_name = R.id.term_name;
    public static int feature_list = R.id.feature_list;
    public static int searchEditText = R.id.search_edit_text;
    public static int playersRecyclerView = R.id.players_recycler_view;
    public static int backgroundImage = R.id.background_image;
    public static int quotesRecyclerView = R.id.quotes_recycler_view;
    public static int noResultsView = R.id.no_results_view;
    public static int firstField = R.id.first_field;
    public static int secondField = R.id.second_field;
    public static int thirdField = R.id.third_field;
    public static int backgroundLayout = R.id.background_layout;
    public static int resultLayout = R.id.result_layout;
    public static int resultTitle = R.id.result_title;
    public static int resultText = R.id.result_text;
    public static int calculateButton = R.id.calculate_button;
    public static int resetButton = R.id.reset_button;
    public static int categoryImage = R.id.category_image;
    public static int categoryTitle = R.id.category_title;
    public static int eventRow = R.id.event_row;
    public static int titleText = R.id.title_text;
    public static int detailText = R.id.detail_text;
    public static int eventList = R.id.event_list;
    public static int itemText = R.id.item_text;
    /**
     * PlayerCell looks these up once per grid cell. If the cell layout lacks either id, that field
     * is null and binding throws NullPointerException.
     */
    public static int playerCellImage = R.id.player_cell_image;
    public static int playerCellName = R.id.player_cell_name;
    public static int quoteTitle = R.id.quote_title;
    public static int quoteDescription = R.id.quote_description;
}
