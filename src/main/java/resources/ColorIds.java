/*
 * Static holders for color resource ids. The fields are not final, so each value is read at run
 * time rather than inlined, and assigning one changes it for every reader.
 */
package resources;

import com.seltavik.ld.dict.R;

/**
 * Color resource ids, each the value aapt generates in R.color.
 */
public abstract class ColorIds {
    public static int oddRowBackground = R.color.odd_row_background;
    public static int evenRowBackground = R.color.even_row_background;
    public static int websiteLink = R.color.website_link;
    public static int childText = R.color.child_text;
    public static int groupTitle = R.color.group_title;
    public static int imageGroupTitle = R.color.image_group_title;
    public static int timelineLink = R.color.timeline_link;
    public static int searchHighlight = R.color.search_highlight;
}
