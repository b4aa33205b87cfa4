/*
 * Tests the power-factor calculator screen. It has fields for active power, apparent power and the
 * factor, where factor = active / apparent. Any two filled fields give the third, and fewer than
 * two give a toast and no result. Reset empties all three and hides the result. The "title" extra
 * the activity is started with becomes the heading of the result.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.PowerFactorCal;
import com.seltavik.ld.dict.archit.SplashActivity;

import helpers.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PowerFactorTest {

    private PowerFactorCal activity;

    @Before
    public void start() {
        DataManager.getInstance().open(RuntimeEnvironment.getApplication());
        // Without loadState set, the calculator would restart through the splash instead of
        // showing its fields.
        SplashActivity.loadState = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerFactorCal.class)
                .putExtra("title", "Motor load");
        activity = Robolectric.buildActivity(PowerFactorCal.class, intent).setup().get();
    }

    private String field(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** Types the three fields and clicks Calculate; returns the three fields after. */
    private String calculate(String active, String apparent, String factor) {
        ((EditText) activity.findViewById(R.id.first_field)).setText(active);
        ((EditText) activity.findViewById(R.id.second_field)).setText(apparent);
        ((EditText) activity.findViewById(R.id.third_field)).setText(factor);
        activity.findViewById(R.id.calculate_button).performClick();
        // Joining with single spaces makes an empty field visible as nothing between them, e.g. "8
        // " when only the first is filled.
        return field(R.id.first_field) + " " + field(R.id.second_field) + " " + field(R.id.third_field);
    }

    @Test
    public void calculatesThePowerFactorAndShowsTheTitledResult() {
        // 8 / 10 = 0.8 fills the empty third field, and the result block becomes visible.
        assertEquals("8 10 0.8", calculate("8", "10", ""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.result_layout).getVisibility());
        assertEquals("Motor load", ((TextView) activity.findViewById(R.id.result_title)).getText().toString());
    }

    @Test
    public void theEmptyFieldIsWorkedOutFromTheOtherTwo() {
        assertEquals("6 7.5 0.8", calculate("6", "", "0.8")); // apparent = active / factor
        // The result is written without a trailing ".0": 10 * 0.5 shows as "5", while 6 / 0.8
        // keeps its fraction as "7.5".
        assertEquals("5 10 0.5", calculate("", "10", "0.5")); // active = apparent * factor
    }

    @Test
    public void fewerThanTwoValuesSaySoAndCalculateNothing() {
        // The fields stay exactly as typed when only one value is given.
        assertEquals("8  ", calculate("8", "", ""));
        assertEquals(activity.getString(R.string.enter_two_values), ShadowToast.getTextOfLatestToast());
        // assertNotEquals allows the result block to be either GONE or INVISIBLE, as long as it is
        // not shown.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.result_layout).getVisibility());
    }

    @Test
    public void resetClearsAllThreeAndHidesTheResult() {
        calculate("8", "10", "");
        // Run after a full calculation so reset has both filled fields and a shown result to undo.
        activity.findViewById(R.id.reset_button).performClick();
        assertEquals("  ", field(R.id.first_field) + " " + field(R.id.second_field) + " " + field(R.id.third_field));
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.result_layout).getVisibility());
    }
}
