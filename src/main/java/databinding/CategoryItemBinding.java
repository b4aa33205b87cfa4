/*
 * Finds the category row's image and title and makes a tap on the row report the position set
 * through setVariable to the listener.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listeners.CategoryListener;
import resources.ViewIds;

/**
 * Binding of the category row layouts: a tap on the row reports its position to the listener.
 */
public class CategoryItemBinding extends ViewDataBinding {

    /**
     * The id of the layout variable "position".
     */
    public static final int POSITION = 13;

    public final ImageView categoryImage;
    public final TextView categoryTitle;
    private CategoryListener listener;
    private Integer position;

    public CategoryItemBinding(View root) {
        super(root);
        categoryImage = root.findViewById(ViewIds.categoryImage);
        categoryTitle = root.findViewById(ViewIds.categoryTitle);
        // listener and position are read when the tap happens; a tap before setListener throws
        // NullPointerException.
        root.setOnClickListener(v -> listener.onCategoryClick(position));
    }

    public void setListener(CategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != POSITION) {
            // False tells the caller that this binding does not hold that variable.
            return false;
        }
        // value must be an Integer, or the cast throws.
        position = (Integer) value;
        return true;
    }
}
