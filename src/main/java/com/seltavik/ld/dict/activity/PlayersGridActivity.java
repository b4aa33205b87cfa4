/*
 * Shows the searchable players list backed by PlayersGridViewModel and data binding. onCreate
 * first checks the shared load state and logs the screen, then setupViews creates the view model
 * with this activity as its listener, binds the layout, sizes rows from the screen width, wires
 * the fast scroller and observes the players data. The view model reaches back through the
 * listener methods to show, enable, refresh or close the list. Back presses clear an active search
 * first, and otherwise may show a rating prompt driven by a stored visit count.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TableRow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.FastScroller;

import analytics.AnalyticsTracker;
import bindings.ActivityPlayersGridBinding;
import callbacks.ListRefreshListener;
import factories.PlayersGridViewModelFactory;
import helpers.AppUtils;
import listeners.PlayersGridListener;
import models.PlayersGridModel;
import prefs.AppPreferences;
import resources.DrawableIds;
import resources.LayoutIds;
import s2.StringIds;
import resources.ViewIds;
import viewmodels.PlayersGridViewModel;

import java.util.List;

public class PlayersGridActivity extends ActionBarImplementation  implements ListRefreshListener, PlayersGridListener {

    /**
     * Guide counter as read back after this opening's increment.
     */
    private int launchCount;
    private ActivityPlayersGridBinding binding;
    private PlayersGridViewModel viewModel;

    /**
     * Hides the search icon while the field has focus, and restores it on focus loss only when the
     * field is blank after trimming.
     */
    public View.OnFocusChangeListener searchFocusListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (binding.searchEditText.getText().toString().trim().length() == 0) {
                binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.search_icon, 0, 0, 0);
            }
        }
    };

    private PlayersGridModel playersAdapter;

    /**
     * The view model is created before the binding so it can be attached to the bound layout right
     * away.
     */
    private void setupViews() {
        this.viewModel = new ViewModelProvider(this, new PlayersGridViewModelFactory(getApplication(), this))
                .get(PlayersGridViewModel.class);
        this.binding = DataBindingUtil.setContentView(this, LayoutIds.activity_players_grid);
        this.binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.search_icon, 0, 0, 0);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Each row is half the screen width plus 15 pixels tall; a 1080 px wide screen gives 555
        // px rows.
        int rowHeight = metrics.widthPixels / 2 + 15;
        TableRow.LayoutParams rowLayoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.FILL_PARENT, rowHeight);
        this.viewModel.setRowLayout(this, rowLayoutParams);
        this.playersAdapter = new PlayersGridModel();
        this.binding.setModel(playersAdapter);
        binding.playersRecyclerView.setHasFixedSize(false);
        binding.setViewModel(viewModel);
        binding.setHandler(this);
        FastScroller playerFastScroll = findViewById(ViewIds.fast_scroller);
        viewModel.setupFastScroller(playerFastScroll, binding.playersRecyclerView);
        observePlayers(viewModel);
        setupActionBar(getString(StringIds.players), null, null, true);
        setupContainer(this, ViewIds.main_layout);

        // The visit count feeds the rating prompt in onBackPressed. The guide count goes up on
        // each opening and, on reaching 5, resets to 0 and shows the quick guide: openings 1 to 4
        // show nothing, the fifth shows it.
        AppPreferences.setVisitCount(this, AppPreferences.getVisitCount(this) + 1);//increment to previous value
        AppPreferences.setGuideCount(this, AppPreferences.getGuideCount(this)+1);//increment to previous value
        launchCount = AppPreferences.getGuideCount(this);//get updated value
        if(launchCount >= 5) {
            AppPreferences.setGuideCount(this, 0);//reset value
            AppPreferences.setGuidePending(this, true);
            AppUtils.showGuide(this,"quickguide");
        }
        applyThemeAlpha(ActionBarImplementation.getAppPreferences(this));
    }

    /**
     * Null emissions are ignored, so the list on screen stays as it was.
     */
    private static void submitList(PlayersGridViewModel viewModel, List players) {
        if (players != null) {
            viewModel.submitPlayers(players);
        }
    }

    @Override
    public void setListVisible(final boolean visible){
        if(visible) {
            binding.playersRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.playersRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListEnabled(final boolean isEnabled){
        binding.playersRecyclerView.setEnabled(isEnabled);
        binding.playersRecyclerView.setClickable(isEnabled);
    }

    @Override
    public void closeScreen(boolean close){
        if(close) {
            finish();
        }
    }

    /**
     * Applies the same load-state guard as the other screens before logging the analytics view.
     */
    private void logScreenView() {
        AppUtils.initSession();
        if (SplashActivity.loadState == 0) {
            AppUtils.restartApp(this);
            finish();
        } else {
            try {
                AnalyticsTracker.getInstance(this).trackScreen("Players GridView Page");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * DARKMODE gives the background an alpha of 0.1 and LIGHTMODE 0.2; any other stored value
     * follows the system night mode. If night mode is undefined, neither case matches and the
     * alpha is left unchanged.
     */
    private void applyThemeAlpha(SharedPreferences preferences) {
        if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            binding.backgroundImage.setAlpha(0.1F);
        } else if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            binding.backgroundImage.setAlpha(0.2F);
        } else {
            System.out.println("Theme : system default");
            switch(getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK){
                case Configuration.UI_MODE_NIGHT_NO:{
                    System.out.println("Theme : system default : light theme");
                    binding.backgroundImage.setAlpha(0.2F);
                    break;}
                case Configuration.UI_MODE_NIGHT_YES: {
                    System.out.println("Theme : system default : dark theme");
                    binding.backgroundImage.setAlpha(0.1F);
                    break;}
            }
        }
    }

    /**
     * Registers an observer tied to this activity's lifecycle; every call adds one more.
     */
    private void observePlayers(PlayersGridViewModel viewModel) {
        viewModel.getPlayers().observe(this, players -> submitList(viewModel, players));
    }

    /**
     * The first back press with text or focus in the search field clears it and restores the icon.
     * Turning focusable off and then focusable-in-touch on drops focus but still lets a tap focus
     * the field again.
     */
    @Override
    public void onBackPressed() {
        if (binding.searchEditText!= null && binding.searchEditText.getText().toString().trim().length() > 0 || binding.searchEditText.hasFocus()) {
            binding.searchEditText.setText("");
            binding.searchEditText.setText("");
            binding.searchEditText.setFocusable(false);
            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.search_icon,0,0,0);
            binding.searchEditText.setFocusableInTouchMode(true);
        } else {
            // The prompt is offered when the app is unrated and at least two visits are stored. If
            // showPrompt returns true, the count resets to 0 and the screen stays open; otherwise
            // the count goes up and the screen finishes. For example, a count of 2 with no prompt
            // becomes 3.
            if (!AppPreferences.isRated(this) && AppPreferences.getVisitCount(this) >= 2) {
                if (showPrompt(this)) {
                    AppPreferences.setVisitCount(this, 0);//reset
                } else {
                    AppPreferences.setVisitCount(this, AppPreferences.getVisitCount(this) + 1);//increment to previous value
                    finish();
                }
            } else {
                super.onBackPressed();
            }
        }
    }
    @Override
    public void refreshList() {
        observePlayers(viewModel);
        binding.playersRecyclerView.scrollToPosition(0);
    }

    @Override
    protected void onResume() {
        // Flags the view model to reload; the flag is skipped only if setupViews has not run yet.
        if (null != viewModel) {
            viewModel.needsRefresh = true;
        }
        super.onResume();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load-state check and logging run before any views are built.
        logScreenView();
        setupViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
