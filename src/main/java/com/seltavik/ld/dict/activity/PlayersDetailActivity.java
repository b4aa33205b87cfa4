/*
 * Shows the details of one entry picked from a list of ids passed in the launching Intent, with
 * previous and next buttons that step through that list. onCreate checks the shared load state,
 * reads the extras into position, playerIds, playerId and fromPage, sets up the buttons and then
 * calls showPlayer. showPlayer fetches content, titles, image name and details from
 * PlayerDetailHelper and DataManager and rebuilds the expandable list. When fromPage is "TimeLine
 * Page" every lookup uses the single playerId and the navigation buttons are hidden.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.ui.adapter.ImageExpandableAdapter;
import analytics.AnalyticsTracker;
import helpers.AppUtils;
import helpers.DataManager;
import helpers.PlayerDetailHelper;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.ViewIds;

import java.util.ArrayList;

public class PlayersDetailActivity extends ActionBarImplementation{

    TextView titleView;
    private String imageUrl;
    private String dbImagesPath;

    /**
     * Detail values for the entry on screen; element 0 becomes the title and the whole list is
     * handed to the adapter.
     */
    private ArrayList playerDetails;
    ExpandableListView detailList;
    ImageView playerImage;
    Button previousButton;
    Button nextButton;
    /**
     * Index into playerIds of the entry on screen, moved one step at a time by the previous and
     * next buttons.
     */
    int position;
    /**
     * pageContents and pageTitles are read in step by index: pageTitles[i] labels pageContents[i].
     */
    ArrayList pageContents;
    ArrayList pageTitles;
    private ArrayList playerIds;
    private SharedPreferences preferences;
    /**
     * Filled from the "fromPage" extra; the value "TimeLine Page" (any case) makes each lookup use
     * playerId instead of playerIds.
     */
    private String fromPage = "";
    /**
     * Id from the "player id" extra, used only on timeline launches; defaults to 0 when the extra
     * is absent.
     */
    private Integer playerId = null;

    /**
     * Enables both buttons first and then disables the ends, so every call fully resets their
     * state. With 3 ids, position 0 disables previous, position 2 disables next, and position 1
     * leaves both enabled; with 1 id both ends match and both are disabled. Needs playerIds to be
     * non-null.
     */
    private void updateNavigationButtons() {
        nextButton.setEnabled(true);
        nextButton.setBackgroundResource(DrawableIds.next_enabled);
        previousButton.setEnabled(true);
        previousButton.setBackgroundResource(DrawableIds.previous_enabled);
        if (position == 0) {
            previousButton.setEnabled(false);
            previousButton.setBackgroundResource(DrawableIds.previous_disabled);
        }
        if (position == playerIds.size() - 1) {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(DrawableIds.next_disabled);
        }
    }



    public void showPlayer(final int position) {

        // Each of the three lookups below chooses its id the same way: playerId for timeline
        // launches, otherwise the id at this index of playerIds.
        if(fromPage.equalsIgnoreCase("TimeLine Page")) {
            pageContents = PlayerDetailHelper.getInstance().getPlayerContents(playerId);
        } else {
            pageContents = PlayerDetailHelper.getInstance().getPlayerContents((Integer) playerIds.get(position));
        }
        pageTitles = PlayerDetailHelper.getInstance().getDetailTitles();
        if(fromPage.equalsIgnoreCase("TimeLine Page")) {
            imageUrl = DataManager.getInstance().getPlayerImage(playerId);
        } else {
            imageUrl = DataManager.getInstance().getPlayerImage((Integer) playerIds.get(position));
        }
        // Spaces in the stored image name become %20 before it is joined to the base URL.
        if (imageUrl != null) {
            playerImage.setVisibility(View.GONE);
            ActionBarImplementation.loadImage(this, "https://cdn.example/images/", imageUrl.replace(" ", "%20"), playerImage);
            // The listener reads the imageUrl field when tapped, so it always opens the image most
            // recently set by showPlayer.
            playerImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    Bundle extras = new Bundle();
                    // The full-screen screen receives the name without the %20 replacement.
                    extras.putString("imageurl", imageUrl);
                    // Start your activity with previously
                    // prepared Intent
                    Intent fullScreenIntent = new Intent(
                            PlayersDetailActivity.this, FullScreenViewActivity.class);
                    fullScreenIntent.putExtras(extras);
                    startActivity(fullScreenIntent);
                }
            });
        } else {
            playerImage.setVisibility(View.GONE);
        }

        if(fromPage.equalsIgnoreCase("TimeLine Page")) {
            playerDetails = PlayerDetailHelper.getInstance().getPlayerDetails(playerId);
        } else {
            playerDetails = PlayerDetailHelper.getInstance().getPlayerDetails((Integer) playerIds.get(position));
        }

        titleView.setText("nameHere");
        // Group titles and bodies are built together, and skipping index i in both keeps them
        // aligned. Example: titles [A, B, C] with contents [x, null, z] give the groups A with x
        // and C with z.
        ArrayList expandableListViewTitle = new ArrayList<String>();
        ArrayList detailSubtitle = new ArrayList<String>();
        for (int i = 0; i < pageTitles.size(); i++) {
            if (pageContents.get(i) != null) {
                expandableListViewTitle.add(pageTitles.get(i));
                detailSubtitle.add(pageContents.get(i));
            }
        }
        // The text set just above is replaced here by the first detail value.
        titleView.setText((CharSequence) playerDetails.get(0));
        ImageExpandableAdapter imagePlayersAdapter = new ImageExpandableAdapter(this, expandableListViewTitle, detailSubtitle, playerDetails);
        detailList.setAdapter(imagePlayersAdapter);
        // Returning true consumes group taps, so a group cannot be collapsed; together with the
        // loop below, every section stays open.
        detailList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(final ExpandableListView parent, final View v, final int groupPosition, final long id) {
                return true;
            }
        });
        // Scrolls back to the top for each newly shown entry before expanding all groups.
        detailList.setSelection(0);
        for (int counter = 0; counter < imagePlayersAdapter.getGroupCount(); counter++) {
            detailList.expandGroup(counter);
        }
    }

    /**
     * When SplashActivity.loadState is 0 the app is restarted and this screen finishes without
     * building its views.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.initSession();
        if (SplashActivity.loadState == 0) {
            AppUtils.restartApp(this);
            finish();
        } else {
            try {
                // An analytics failure is printed and ignored so it cannot stop the screen from
                // opening.
                AnalyticsTracker.getInstance(this).trackScreen("Players Detail ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            setContentView(LayoutIds.activity_players_detail);

            // The external database path is preferred; an empty stored value falls back to the
            // internal path.
            this.preferences = getSharedPreferences("myPref", Activity.MODE_PRIVATE);
            // initialize external or internal directory on the basis of
            // user location preference selection
            String location = preferences.getString("externalDbPath", "");
            if (location.equalsIgnoreCase("")) {
                location = preferences.getString("internalDbPath", "");
            }
            dbImagesPath = location + "/dbimages/";
            setupActionBar("Zoologist Details", null, null, true);
            this.titleView = findViewById(ViewIds.player_name);
            this.playerImage = findViewById(ViewIds.player_image);
            this.previousButton = findViewById(ViewIds.previous_button);
            this.nextButton = findViewById(ViewIds.next_button);
            setupContainer(this, ViewIds.main_layout);
            this.detailList=findViewById(ViewIds.detail_list);
            // playerIds is null when the extra is absent, which is why the checks below test for
            // null.
            this.playerIds = getIntent().getIntegerArrayListExtra("allPlayersId");
            // Missing extras default to index 0 and id 0.
            position = getIntent().getIntExtra("pos", 0);
            playerId = getIntent().getIntExtra("player id", 0);
            fromPage = getIntent().getStringExtra("fromPage");
            // Button state depends on the position within the id list, so it is set only when that
            // list arrived.
            if (playerIds != null) {
                updateNavigationButtons();
            }
            if(fromPage.equalsIgnoreCase("TimeLine Page")) {
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);
            }
            // A list with a single id has nowhere to move, so both buttons are hidden.
            if (playerIds != null && playerIds.size() == 1) {
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
            }

            // The starting entry is drawn before the listeners are attached; each listener moves
            // position by one, refreshes the button state and then redraws.
            showPlayer(position);

            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Steps back only while above index 0, so position never goes below zero.
                    if (position > 0) {
                        position--;
                        updateNavigationButtons();
                        showPlayer(position);
                    }
                }
            });
            // Moves forward by one; updateNavigationButtons disables this button once the last
            // index is reached.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (position < playerIds.size()) {
                        position++;
                        updateNavigationButtons();
                        showPlayer(position);
                    }
                }
            });

        }

    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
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
