/*
 * Finds the quotes screen's search field, no-results view and quotes list by id, and exposes them
 * for the activity to drive.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

/**
 * Binding of the quotes screen: the search field, the no-results view and the quotes list.
 */
public class ActivityQuotesListBinding extends ViewDataBinding {

    public final EditText searchEditText;
    public final View noResultsView;
    public final RecyclerView quotesRecyclerView;

    public ActivityQuotesListBinding(View root) {
        super(root);
        searchEditText = root.findViewById(ViewIds.searchEditText);
        noResultsView = root.findViewById(ViewIds.noResultsView);
        quotesRecyclerView = root.findViewById(ViewIds.quotesRecyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables are accepted through this generic path.
        return false;
    }
}
