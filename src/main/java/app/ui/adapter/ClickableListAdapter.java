/*
 * Lists FeatureItem titles in a RecyclerView and forwards each tap or long press, with its row
 * position, to an ItemActionListener the caller supplies. The holder looks up the title view once,
 * and bindItem fills it in and attaches both click handlers on every bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.FeatureItem;
import resources.LayoutIds;
import resources.ViewIds;

/**
 * Adapter for a list of feature items that reports clicks and long clicks
 */

public class ClickableListAdapter extends RecyclerView.Adapter<ClickableListAdapter.ClickableItemViewHolder> {
    private final Context context;
    /**
     * Raw list: bindItem casts each element to FeatureItem, so any other element type fails at
     * bind time.
     */
    private final ArrayList items;
    private ItemActionListener listener;

    public ClickableListAdapter(Context context, ArrayList items, ItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The listener is called without a null check, so it must be supplied whenever rows can be
     * tapped.
     */
    private void onItemClick(int position, View v) {
        listener.onClick(v, position);
    }

    /**
     * Returning true consumes the long press, so the view delivers no normal click when the
     * finger lifts.
     */
    private boolean onItemLongClick(int position, View v) {
        listener.onLongClick(v,position);
        return true;
    }

    public class ClickableItemViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public ClickableItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(ViewIds.itemTitle);
        }
    }

    @Override
    public void onBindViewHolder(ClickableItemViewHolder holder, final int position) {
        bindItem(holder,position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ClickableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the item layout's root are
        // not applied.
        return new ClickableItemViewHolder(LayoutInflater.from(context).inflate(LayoutIds.clickableItem, null));
    }

    /** interface which handle the click event on RecyclerView
     *
     */
    public interface ItemActionListener {
        void onClick(View v, int position);
        void onLongClick(View v, int position);
    }

    public void bindItem(ClickableItemViewHolder holder,final int position){
        // The handlers are replaced on each bind and capture that bind's position. A row that
        // moves without being rebound would therefore still report its old index.
        holder.itemView.setOnClickListener( v -> onItemClick(position, v) );
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(position, v));

        holder.titleView.setText(((FeatureItem)items.get(position)).getTitle());
    }
}
