/*
 * Holds the players list as LiveData for the grid screen. getPlayers loads on the first call or
 * after needsRefresh is set, and load keeps the DataManager players whose lowercased name contains
 * the search text. submitPlayers pushes an observed list into the adapter and shows or hides the
 * grid. The screen must call setAdapter, and setRowLayout if cells should be resized, before
 * submitPlayers.
 */
package viewmodels;

import android.app.Application;
import android.view.ViewGroup;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.PlayersGridActivity;
import com.seltavik.ld.dict.util.FastScroller;

import java.util.ArrayList;
import java.util.List;

import helpers.DataManager;
import model.PlayerData;
import models.PlayersGridModel;

/**
 * Loads the players from the app's data and filters them by the search text.
 */
public class PlayersGridViewModel extends AndroidViewModel {

    /**
     * Set when the screen resumes: the next getPlayers() reloads.
     */
    public boolean needsRefresh;
    /**
     * setRowLayout replaces this, so later calls reach the current screen rather than the one
     * passed to the constructor.
     */
    private PlayersGridActivity screen;
    private final MutableLiveData<List<PlayerData>> players = new MutableLiveData<>();
    private PlayersGridModel adapter;
    private ViewGroup.LayoutParams rowLayout;
    /**
     * Stored trimmed and lowercased. An empty value matches every player, since every string
     * contains the empty string.
     */
    private String searchText = "";

    public PlayersGridViewModel(Application application, PlayersGridActivity screen) {
        super(application);
        this.screen = screen;
    }

    /**
     * The screen that sets up its rows takes over this view model, which outlives a recreated
     * screen.
     */
    public void setRowLayout(PlayersGridActivity activity, ViewGroup.LayoutParams rowLayout) {
        this.screen = activity;
        this.rowLayout = rowLayout;
    }

    public void setAdapter(PlayersGridModel adapter) {
        this.adapter = adapter;
    }

    public void setupFastScroller(FastScroller fastScroller, RecyclerView recyclerView) {
        fastScroller.setRecyclerView(recyclerView);
    }

    public LiveData<List<PlayerData>> getPlayers() {
        // The value stays null after a load that stopped because the data was not open, so the
        // next call tries again.
        if (needsRefresh || players.getValue() == null) {
            needsRefresh = false;
            load();
        }
        return players;
    }

    /**
     * The players whose name holds the search text, ignoring case. A process whose data is not
     * open closes the screen instead.
     */
    private void load() {
        if (!DataManager.getInstance().isOpen()) {
            screen.closeScreen(true);
            return;
        }
        // The list is disabled before filtering and enabled after. setValue must run on the main
        // thread, so load must be called there.
        screen.setListEnabled(false);
        List<PlayerData> shown = new ArrayList<>();
        for (PlayerData player : DataManager.getInstance().getPlayers()) {
            // Example: the search text "ed" keeps "Thomas Edison", because "thomas edison"
            // contains "ed". Both sides are lowercased with the default locale.
            if (player.getTitle().toLowerCase().contains(searchText)) {
                shown.add(player);
            }
        }
        players.setValue(shown);
        screen.setListEnabled(true);
    }

    /**
     * A search filters the players; a cleared search shows them all again through the screen's
     * refresh.
     */
    public void onSearchTextChanged(CharSequence text) {
        // Trimmed first, so a search of only spaces counts as cleared.
        searchText = text.toString().trim().toLowerCase();
        // A cleared search sets needsRefresh so the next getPlayers reloads, then calls the
        // screen's refreshList. A non-empty search filters at once.
        if (searchText.isEmpty()) {
            needsRefresh = true;
            screen.refreshList();
        } else {
            load();
        }
    }

    /**
     * Shows the players in the grid; with none, the grid is hidden.
     */
    public void submitPlayers(List players) {
        // Throws NullPointerException if setAdapter was never called. An empty result calls
        // setListVisible(false).
        adapter.setPlayers(players, rowLayout);
        screen.setListVisible(!players.isEmpty());
    }
}
