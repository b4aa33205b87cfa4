/*
 * Exposes the event row's root and its two text views for the list adapter to fill.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

/**
 * Binding of the event row layout.
 */
public class EventItemBinding extends ViewDataBinding {

    public final View eventRow;
    public final TextView titleText;
    public final TextView detailText;

    public EventItemBinding(View root) {
        super(root);
        eventRow = root;
        titleText = root.findViewById(ViewIds.titleText);
        detailText = root.findViewById(ViewIds.detailText);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables are accepted; the adapter sets the texts directly.
        return false;
    }
}
