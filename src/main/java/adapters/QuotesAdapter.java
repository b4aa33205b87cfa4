/*
 * Shows each quote's title and description in a RecyclerView row and hands taps to the listener
 * with the row's current position. When the adapter comes from a search with a non-empty term,
 * highlight runs on both texts. It lowercases the text and marks each match of the lowercased term
 * that begins the text or follows a space, using the search highlight colour as background.
 * Otherwise the plain strings are set unchanged.
 */
package adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listeners.ItemListener;
import model.FeatureItem;
import resources.ColorIds;
import resources.LayoutIds;
import resources.ViewIds;

/**
 * Lists quotes, title above description. From a search, the search term stands out where it
 * starts a word; a tap reports the row's view and position.
 */
public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder> {

    private final Context context;
    private final ArrayList quotes;
    private final boolean fromSearch;
    private final String searchTerm;
    private final ItemListener listener;

    public QuotesAdapter(Context context, ArrayList quotes, boolean fromSearch, String searchTerm, int categoryId,
            ItemListener listener) {
        this.context = context;
        this.quotes = quotes;
        this.fromSearch = fromSearch;
        // Lowercased once here so that highlight can compare it with lowercased text; searchTerm
        // must be non-null even when fromSearch is false.
        this.searchTerm = searchTerm.toLowerCase();
        this.listener = listener;
    }

    @Override
    public QuoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuoteViewHolder(LayoutInflater.from(context).inflate(LayoutIds.quoteItem, parent, false));
    }

    @Override
    public void onBindViewHolder(QuoteViewHolder holder, int position) {
        // quotes is a raw list, so every element must be a FeatureItem or this cast throws.
        FeatureItem quote = (FeatureItem) quotes.get(position);
        holder.title.setText(highlight(quote.getTitle()));
        holder.description.setText(highlight(quote.getDescription()));
        // The position is read when the tap happens, not at bind time, so it stays right after
        // rows move.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    private CharSequence highlight(String text) {
        if (!fromSearch || searchTerm.isEmpty()) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        String lower = text.toLowerCase();
        // Restarting the search at i + 1 also finds overlapping matches. For "tea" in "Tea and
        // team", matches fall at 0 and 8, and both start a word. In "Steam" the match at 2 follows
        // 'S', so it is skipped.
        for (int i = lower.indexOf(searchTerm); i >= 0; i = lower.indexOf(searchTerm, i + 1)) {
            // Only a space counts as a word break, so a match after a tab, hyphen or quote mark is
            // not highlighted.
            if (i == 0 || lower.charAt(i - 1) == ' ') {
                // EXCLUSIVE_EXCLUSIVE keeps the span to exactly the matched characters, from i up
                // to but not including i + searchTerm.length().
                spannable.setSpan(new BackgroundColorSpan(context.getResources().getColor(ColorIds.searchHighlight)),
                        i, i + searchTerm.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    /**
     * Holds the two TextViews, looked up once per inflated row so that binding does no further
     * searches.
     */
    static class QuoteViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        QuoteViewHolder(View view) {
            super(view);
            title = view.findViewById(ViewIds.quoteTitle);
            description = view.findViewById(ViewIds.quoteDescription);
        }
    }
}
