/*
 * Shows EventData items in a RecyclerView, putting each event's title and detail into a data-bound
 * row. Rows alternate between two background colors by position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.EventItemBinding;
import model.EventData;
import resources.ColorIds;
import resources.LayoutIds;

import java.util.List;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.EventViewHolder>{

    /**
     * Raw list whose elements must be EventData, because bindItem casts each one.
     */
    private List events;

    public EventListAdapter(List events){
        this.events = events;
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        bindItem(holder,position);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventItemBinding binding = DataBindingUtil.inflate(inflater,
                LayoutIds.eventItem,parent,false);
        return new EventViewHolder(binding);
    }

    public void bindItem(EventViewHolder holder, int position){
        EventData event = (EventData) events.get(position);

        // Writes each bound event's title to standard output.
        System.out.println("event data :- "+event.getTitle());
        holder.binding.titleText.setText(event.getTitle());
        holder.binding.detailText.setText(event.getDetail());

        // Odd positions such as 1 and 3 get oddRowBackground, and even ones such as 0 and 2 get
        // evenRowBackground. Both branches set a background, so a reused row is always repainted
        // for its new position.
        if (position%2==1)
            holder.binding.eventRow.setBackgroundResource(ColorIds.oddRowBackground);
        else
            holder.binding.eventRow.setBackgroundResource(ColorIds.evenRowBackground);
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {

        final EventItemBinding binding;

        EventViewHolder(EventItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
