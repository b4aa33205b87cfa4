/*
 * A power factor calculator screen whose inputs and result are bound to a PowerFactorInput model
 * and driven by PowerFactorViewModel. onCreate logs the screen and then creates the view model,
 * binding and model, passing the "title" extra to both the view model and the action bar. The view
 * model calls back through reset and onCalculated; both build a fresh PowerFactorInput and give
 * the same instance to the binding and to the view model, so the two always share one model.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import bindings.ActivityPowerFactorBinding;
import factories.PowerFactorViewModelFactory;
import listeners.PowerFactorListener;
import models.PowerFactorInput;
import resources.LayoutIds;
import s2.StringIds;
import resources.ViewIds;
import viewmodels.PowerFactorViewModel;

public class PowerFactorCal extends ActionBarImplementation implements PowerFactorListener {

    private SharedPreferences preferences;
    private ActivityPowerFactorBinding binding;
    private PowerFactorViewModel viewModel;
    private PowerFactorInput inputModel;

    /**
     * The view model must exist before binding.setViewModel, and the model must be bound before
     * init receives it along with this listener.
     */
    private void setupViewModel() {
        this.viewModel = new ViewModelProvider(this, new PowerFactorViewModelFactory(getApplication(), this)).get(PowerFactorViewModel.class);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_power_factor);
        binding.setViewModel(viewModel);
        this.inputModel = new PowerFactorInput();
        binding.setModel(this.inputModel);
        this.viewModel.init(this, this.inputModel,getIntent().getStringExtra("title"));
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        setupContainer(this, ViewIds.main_layout);
        preferences = getSharedPreferences("myPref", Activity.MODE_PRIVATE);
        // Reads the theme choice from the "myPref" preferences to set the background alpha.
        applyThemeAlpha(preferences, binding.backgroundLayout);
    }

    private void logScreenView() {
        try {
            AnalyticsTracker.getInstance(this).trackScreen(getString(StringIds.power_factor)+" Page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dark mode nearly hides the background layout at 0.01 alpha, while light mode shows it fully;
     * an undefined system night mode leaves the alpha unchanged.
     */
    private void applyThemeAlpha(SharedPreferences preferences, LinearLayout backgroundLayout) {
        if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            backgroundLayout.setAlpha(0.01F);
        } else if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            backgroundLayout.setAlpha(1F);
        } else {
            System.out.println("Theme : system default");
            switch(getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK){
                case Configuration.UI_MODE_NIGHT_NO:{
                    System.out.println("Theme : system default : light theme");
                    backgroundLayout.setAlpha(1F);
                    break;}
                case Configuration.UI_MODE_NIGHT_YES: {
                    System.out.println("Theme : system default : dark theme");
                    backgroundLayout.setAlpha(0.01F);
                    break;}
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreenView();
        setupViewModel();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void reset(){
        binding.resultLayout.setVisibility(View.INVISIBLE);
        //Remove Result from EditTexts
        binding.firstField.setText("");
        binding.secondField.setText("");
        binding.thirdField.setText("");
        PowerFactorInput model = new PowerFactorInput(null, null, null, false);
        binding.setModel(model);
        viewModel.setInput(model);
    }
    @Override
    public void onCalculated(PowerFactorInput input){
        String firstValue = input.getFirstValue();
        String secondValue = input.getSecondValue();
        String thirdValue = input.getThirdValue();
        boolean calculated = input.isCalculated();
        System.out.println("PowerFactore values : "+firstValue + " " +secondValue + " "+ thirdValue +" "+ calculated);
        PowerFactorInput model = new PowerFactorInput(firstValue, secondValue, thirdValue, calculated);
        binding.setModel(model);
        viewModel.setInput(model);
    }
}
