/*
 * Shows category names as rows that each pair an image with a localized title, using data binding.
 * The list arrives through setItems, and the row count stays 0 until then. Every row uses the
 * single view type given to the constructor: getItemViewType returns it, and onCreateViewHolder
 * inflates it as a layout resource. bindItem picks the image and title from the name, then hands
 * the row's position and the shared CategoryListener to the binding so the layout can report taps.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CategoryItemBinding;
import listeners.CategoryListener;
import resources.DrawableIds;
import s2.StringIds;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>{

    private Context context;
    private ArrayList items;
    /**
     * Serves as a layout resource id. It must name a layout whose generated binding is
     * CategoryItemBinding, because onCreateViewHolder inflates it directly.
     */
    private int viewType;

    private CategoryListener listener;

    public CategoryAdapter(Context context, int viewType, CategoryListener listener){
        this.context = context;
        this.viewType = viewType;
        this.listener = listener;

    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType here is whatever getItemViewType returned, which is always the constructor's
        // layout id.
        CategoryItemBinding binding = DataBindingUtil
                .inflate(inflater, viewType, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        bindItem( holder, position);
    }

    @Override
    public int getItemCount() {
        // items stays null until setItems is first called, so an adapter attached before any data
        // reports an empty list instead of failing.
        if (items== null){
            return 0;
        }
        else{
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }


    /**set data and create view with databinding
     * @param holder contain view
     */


    public void bindItem( CategoryViewHolder holder, int position){

        // items is a raw list, so every element has to be a String or null for this cast to
        // succeed.
        String name = (String) items.get(position);

        // Matching ignores case, so "people" and "PEOPLE" both pick the people image and title. A
        // null name, or one that matches none of the four, leaves the image and title views
        // unchanged.
        if(name !=null && name.equalsIgnoreCase("People")){
            holder.binding.categoryImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.people));
            holder.binding.categoryTitle.setText(context.getResources().getString(StringIds.people));
        }
        else if(name !=null && name.equalsIgnoreCase("Experiment")){
            holder.binding.categoryImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.experiment));
            holder.binding.categoryTitle.setText(context.getResources().getString(StringIds.experiment));
        }
        else if(name !=null && name.equalsIgnoreCase("event")){
            holder.binding.categoryImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.event));
            holder.binding.categoryTitle.setText(context.getResources().getString(StringIds.event));
        }
        else if(name !=null && name.equalsIgnoreCase("invention")){
            holder.binding.categoryImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.invention));
            holder.binding.categoryTitle.setText(context.getResources().getString(StringIds.invention));
        }
        // The position and the listener are exposed to the layout so that a click handler declared
        // there can tell the listener which row was tapped.
        holder.setPosition(position);
        holder.binding.setListener(listener);

    }



    /**
     * On the first call RecyclerView gets a range insert from 0 to size, which it can animate.
     * Later calls swap in the new list and fall back to notifyDataSetChanged, because old and new
     * contents are never compared. On the first call the list must not be null, since its size is
     * read.
     */
    public void setItems(ArrayList items) {
        if (this.items == null) {
            this.items = items;
            notifyItemRangeInserted(0,items.size());
        } else {
            this.items = items;
            notifyDataSetChanged();
        }

    }

    /**
     * Holds the inflated binding so that bindItem can reach the row's views and variables without
     * calling findViewById.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        final CategoryItemBinding binding;

        CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * executePendingBindings evaluates the layout's expressions right away instead of on the
         * next frame, so the row already shows its new position when it is measured.
         */
        void setPosition(Integer pos){
            binding.setVariable(CategoryItemBinding.POSITION,pos);
            binding.executePendingBindings();
        }
    }
}
