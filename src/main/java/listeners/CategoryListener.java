/*
 * Callback a category list uses to report which row was tapped.
 */
package listeners;

/**
 * Told the position of the category row that was tapped.
 */
public interface CategoryListener {
    void onCategoryClick(int position);
}
