/*
 * Exposes the month page's event list, found by id, for the pager to fill.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

/**
 * Binding of a month page: its list of events.
 */
public class MonthPagerBinding extends ViewDataBinding {

    public final RecyclerView eventList;

    public MonthPagerBinding(View root) {
        super(root);
        eventList = root.findViewById(ViewIds.eventList);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
