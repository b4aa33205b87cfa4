/*
 * Binds a String array to RecyclerView rows through data binding, giving each row its text, its
 * position and a shared ItemListener. As in the other binding adapters, one view type is used for
 * every row and doubles as the layout resource to inflate. The array is used as given, so the row
 * count is its length.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.StringItemBinding;
import listeners.ItemListener;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringItemViewHolder>{

    private Context context;
    private String[] items;
    /**
     * Layout resource id returned for every position and inflated in onCreateViewHolder. Its
     * binding must be a StringItemBinding.
     */
    private int viewType;

    public StringListAdapter(Context context, String[] items, ItemListener listener, int viewType){
        this.items = items;
        this.context = context;
        this.viewType = viewType;
        this.listener = listener;

    }

    /**
     * Declared after the constructor but assigned inside it, since field order does not affect
     * assignment in Java.
     */
    private ItemListener listener;

    @Override
    public StringItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StringItemBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new StringItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StringItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever its index changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }


    /**set data and create view with databinding
     * @param holder contain view
     */


    public void bindItem(StringItemViewHolder holder, int position){

        // These setters only schedule a rebind, so the row's views update on the next frame rather
        // than immediately.
        holder.binding.setItem(items[position]);
        holder.binding.setPosition(position);
        holder.binding.setListener(listener);
    }



    public class StringItemViewHolder extends RecyclerView.ViewHolder {

        final StringItemBinding binding;

        StringItemViewHolder(StringItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }
}
