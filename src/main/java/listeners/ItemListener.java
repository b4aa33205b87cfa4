/*
 * Callback a list uses to report a tapped row and its position.
 */
package listeners;

import android.view.View;

/**
 * Told the view and position of the list row that was tapped.
 */
public interface ItemListener {
    void onItemClick(View view, int position);
}
