/*
 * Static, non-final copies of the layout ids for list rows, pages, group and child rows, and the
 * activity screens. Adapters and activities read these fields instead of R.layout directly.
 */
package resources;

import com.seltavik.ld.dict.R;

/**
 * Layout resource ids, each the value aapt generates in R.layout.
 */
public abstract class LayoutIds {
    public static int clickableItem = R.layout.clickable_item;
    public static int eventItem = R.layout.event_item;
    public static int expandableChild = R.layout.expandable_child;
    public static int expandableGroup = R.layout.expandable_group;
    public static int monthPage = R.layout.month_page;
    public static int timelineChild = R.layout.timeline_child;
    public static int timelineGroup = R.layout.timeline_group;
    public static int activity_players_detail = R.layout.activity_players_detail;
    public static int activity_players_grid = R.layout.activity_players_grid;
    public static int activity_power_factor = R.layout.activity_power_factor;
    public static int activity_quotes_list = R.layout.activity_quotes_list;
    public static int activity_feature_detail = R.layout.activity_feature_detail;
    /**
     * PlayersGridModel inflates this layout for each grid cell. It must contain player_cell_image
     * and player_cell_name, or the holder's view fields are null.
     */
    public static int playersGridItem = R.layout.players_grid_item;
    public static int quoteItem = R.layout.quote_item;
}
