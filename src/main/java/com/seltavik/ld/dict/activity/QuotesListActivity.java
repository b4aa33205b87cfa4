/*
 * Lists FeatureItem entries for a category and subcategory, or the favorites, loaded on a
 * background AsyncTask behind a progress dialog. A search box filters the loaded items in memory
 * by word prefix in the title or the description, and clearing the search reloads the full list
 * through a new task. Every result goes to showQuotes, which replaces the RecyclerView adapter.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import adapters.QuotesAdapter;
import bindings.ActivityQuotesListBinding;
import helpers.CategoryStore;
import helpers.DataManager;
import model.FeatureItem;
import resources.LayoutIds;
import s2.StringIds;
import resources.ViewIds;

import java.util.ArrayList;

public class QuotesListActivity extends ActionBarImplementation {

    /**
     * Written by QuotesLoadTask on its background thread and read by the search filter on the main
     * thread.
     */
    private ArrayList allQuotes;
    private ArrayList filteredQuotes;
    private String subcategoryName;
    private String categoryName;
    private int categoryId;
    private boolean fromFavorites = false;
    private String searchText;
    private int searchLength;
    private boolean initialLoad = true;
    private ActivityQuotesListBinding binding;

    /**
     * A new adapter is built on each call, carrying the search flag and term along with the items;
     * its item-click callback does nothing.
     */
    private void showQuotes(final ArrayList quotes, boolean fromSearch, String searchTerm) {
        final QuotesAdapter quoteAdapter = new QuotesAdapter(this, quotes, fromSearch, searchTerm, categoryId,
                (view, position) -> {
                });
        binding.quotesRecyclerView.setAdapter(quoteAdapter);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_quotes_list);
        setupContainer(this, ViewIds.main_layout);

        subcategoryName = getIntent().getStringExtra("subcatname");
        categoryName = getIntent().getStringExtra("catname");
        fromFavorites = getIntent().getBooleanExtra("fromFavPage", false);
        // Favorites launches use a fixed title instead of the category name.
        if (fromFavorites) {
            setupActionBar("EduBank", null, null, true);
        } else {
            setupActionBar(categoryName, null, null, true);
        }
        new QuotesLoadTask().execute();
        // This is read after the task starts, but onPostExecute runs on the main thread only after
        // onCreate returns, so showQuotes already sees the id.
        categoryId = CategoryStore.getInstance().getCategoryId();
        System.out.println("cat id " + categoryId);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // An item matches when its title, ignoring case, starts with the term or contains a
            // space followed by the term, so only word beginnings count. The description is
            // checked only when the title did not match, so an item is never added twice. For
            // example, "lo" matches "Love is" and "True love" but not "Hello".
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = binding.searchEditText.getText().toString().trim();
                searchLength = searchText.length();
                if (searchLength > 0) {
                    filteredQuotes = new ArrayList();
                    for (int i = 0; i < allQuotes.size(); i++) {
                        if (searchLength <= ((FeatureItem) allQuotes.get(i)).getTitle().length() && (((FeatureItem) allQuotes.get(i)).getTitle().toLowerCase().startsWith(searchText.toLowerCase()) || ((FeatureItem) allQuotes.get(i)).getTitle().toLowerCase().contains(" "+searchText.toLowerCase()))) {
                            filteredQuotes.add(allQuotes.get(i));
                        }
                        else if (searchLength <= ((FeatureItem) allQuotes.get(i)).getDescription().length() && (((FeatureItem) allQuotes.get(i)).getDescription().toLowerCase().startsWith(searchText.toLowerCase()) || ((FeatureItem) allQuotes.get(i)).getDescription().toLowerCase().contains(" "+searchText.toLowerCase()))) {
                            filteredQuotes.add(allQuotes.get(i));
                        }
                    }
                    showQuotes(filteredQuotes,true,searchText);
                    if(filteredQuotes.size()==0){
                        binding.noResultsView.setVisibility(View.VISIBLE);
                    } else {
                        binding.noResultsView.setVisibility(View.GONE);
                    }
                } else {
                    // An empty or whitespace-only term hides the no-results view and reloads the
                    // full list from the data source.
                    binding.noResultsView.setVisibility(View.GONE);
                    new QuotesLoadTask().execute();
                }
            }
        });
    }

    /**
     * Each task owns its own dialog, shown in onPreExecute and cancelled after loading; the dialog
     * cannot be dismissed by the user.
     */
    class QuotesLoadTask extends AsyncTask<Void, Void, String> {
        private ProgressDialog progressDialog = new ProgressDialog(QuotesListActivity.this, AlertDialog.THEME_HOLO_LIGHT);

        QuotesLoadTask() {
            progressDialog.setMessage(getResources().getString(StringIds.loading));
            progressDialog.setCancelable(false);
        }

        /**
         * Loads favorites by their stored ids; otherwise it loads by category and subcategory when
         * categories exist, or by subcategory alone. The null return value is never used.
         */
        protected String loadQuotesInBackground(Void... params) {
            if (fromFavorites) {
                ArrayList favoriteIds = CategoryStore.getInstance().getFavoriteIds();
                allQuotes = DataManager.getInstance().getQuotesByIds(favoriteIds);
            } else if (DataManager.getInstance().hasCategories()) {
                allQuotes = DataManager.getInstance().getQuotesByCategory(categoryName, subcategoryName);
            } else {
                allQuotes = DataManager.getInstance().getQuotesBySubcategory(subcategoryName);
            }
            return null;
        }

        @Override
        protected String doInBackground(Void... params) {
            return loadQuotesInBackground(params);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        /**
         * Runs on the main thread, closes the dialog and shows the whole list with no search term.
         */
        protected void onQuotesLoaded(String quotes) {
            super.onPostExecute(quotes);
            progressDialog.cancel();
            showQuotes(allQuotes, false, "" );
        }

        @Override
        protected void onPostExecute(String result) {
            onQuotesLoaded(result);
        }
    }
}
