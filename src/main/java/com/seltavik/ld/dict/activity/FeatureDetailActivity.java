/*
 * Shows one term's details. It first makes sure the app's data is open, restarting at the splash
 * if not. The intent supplies the data set name, a list of term ids and a position in that list.
 * The data set's detail titles and this term's contents are paired by index, pairs with null
 * content are dropped, and the rest feed a fully expanded ExpandableListView under the term's
 * name.
 */
package com.seltavik.ld.dict.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.seltavik.ld.dict.archit.SplashActivity;

import java.util.ArrayList;

import app.ui.adapter.FeatureExpandableAdapter;
import helpers.AppUtils;
import helpers.DataManager;
import resources.LayoutIds;
import resources.ViewIds;

/**
 * The details of one term of a data set: its name, then its detail titles that have content,
 * expanded, with their cross-links.
 */
public class FeatureDetailActivity extends ActionBarImplementation {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears loadState when the data is not open, such as in a fresh process, so that the
        // check below catches it.
        AppUtils.initSession();
        if (SplashActivity.loadState == 0) {
            AppUtils.restartApp(this);
            finish();
            return;
        }
        setContentView(LayoutIds.activity_feature_detail);
        setupActionBar(getIntent().getStringExtra("usp_detail_title"), null, null, true);
        setupContainer(this, ViewIds.main_layout);
        String dataSet = getIntent().getStringExtra("usp_data_set_name");
        // The term id list extra is required, and a missing one throws here; the position defaults
        // to 0.
        int termId = getIntent().getIntegerArrayListExtra("usp_detail_term_ids")
                .get(getIntent().getIntExtra("usp_detail_term_pos", 0));
        ArrayList<String> titles = DataManager.getInstance().getDetailTitles(dataSet);
        ArrayList<String> contents = DataManager.getInstance().getTermContents(dataSet, termId);
        ArrayList<String> shownTitles = new ArrayList<>();
        ArrayList<String> shownContents = new ArrayList<>();
        // titles and contents line up by index because getTermContents returns one row per detail
        // title in the same order. Titles [A, B, C] with contents [x, null, z] show A and C with x
        // and z.
        for (int i = 0; i < titles.size(); i++) {
            if (contents.get(i) != null) {
                shownTitles.add(titles.get(i));
                shownContents.add(contents.get(i));
            }
        }
        ((TextView) findViewById(ViewIds.term_name)).setText(DataManager.getInstance().getTermDetails(termId).get(0));
        ExpandableListView featureList = findViewById(ViewIds.feature_list);
        FeatureExpandableAdapter adapter = new FeatureExpandableAdapter(this, shownTitles, shownContents);
        featureList.setAdapter(adapter);
        // Expands every group so that all contents show without tapping.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            featureList.expandGroup(i);
        }
    }
}
