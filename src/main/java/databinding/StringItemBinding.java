/*
 * Treats the row's root as its TextView and makes a tap report the stored position to the
 * listener.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listeners.ItemListener;

/**
 * Binding of the string row layouts: the row shows its item, and a tap reports the row's view
 * and position to the listener.
 */
public class StringItemBinding extends ViewDataBinding {

    public final TextView itemText;
    private ItemListener listener;
    private int position;

    public StringItemBinding(View root) {
        super(root);
        // The inflated root must itself be a TextView, or this cast throws.
        itemText = (TextView) root;
        // listener and position are read when the tap happens, so setListener must come first.
        root.setOnClickListener(v -> listener.onItemClick(v, position));
    }

    public void setItem(String item) {
        itemText.setText(item);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
