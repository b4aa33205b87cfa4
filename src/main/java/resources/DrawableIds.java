/*
 * Static, non-final copies of drawable ids for the category icons, the next and previous buttons
 * in each enabled state, and the search icon. Because the fields are mutable, readers see whatever
 * was last assigned.
 */
package resources;

import com.seltavik.ld.dict.R;

/**
 * Drawable resource ids, each the value aapt generates in R.drawable.
 */
public abstract class DrawableIds {
    public static int people = R.drawable.people;
    public static int experiment = R.drawable.experiment;
    public static int event = R.drawable.event;
    public static int invention = R.drawable.invention;
    public static int next_enabled = R.drawable.next_enabled;
    public static int next_disabled = R.drawable.next_disabled;
    public static int previous_enabled = R.drawable.previous_enabled;
    public static int previous_disabled = R.drawable.previous_disabled;
    public static int search_icon = R.drawable.search_icon;
}
