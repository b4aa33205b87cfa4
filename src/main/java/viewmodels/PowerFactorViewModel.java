/*
 * init must run before calculate, because calculate reads the current input and shows its Toast on
 * the stored activity. setInput swaps in new input as the fields change. calculate parses the
 * three strings, requires at least two numbers and computes the missing one, or recomputes the
 * factor when all three are given. It then hands a new calculated input to the listener.
 */
package viewmodels;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import listeners.PowerFactorListener;
import models.PowerFactorInput;
import s2.StringIds;

/**
 * Works out the value left empty from the two entered: power factor = active power / apparent
 * power.
 */
public class PowerFactorViewModel extends AndroidViewModel {

    private final PowerFactorListener listener;
    private Activity activity;
    private PowerFactorInput input;
    private String title;

    public PowerFactorViewModel(Application application, PowerFactorListener listener) {
        super(application);
        this.listener = listener;
    }

    public void init(Activity activity, PowerFactorInput input, String title) {
        this.activity = activity;
        this.input = input;
        this.title = title;
    }

    public void setInput(PowerFactorInput input) {
        this.input = input;
    }

    public String getTitle() {
        return title;
    }

    public void calculate() {
        Double active = parse(input.getFirstValue());
        Double apparent = parse(input.getSecondValue());
        Double factor = parse(input.getThirdValue());
        // Counts the values that parsed. With fewer than two, nothing is computed and the listener
        // is not called.
        if ((active == null ? 0 : 1) + (apparent == null ? 0 : 1) + (factor == null ? 0 : 1) < 2) {
            Toast.makeText(activity, StringIds.enter_two_values, Toast.LENGTH_SHORT).show();
            return;
        }
        // With both active and apparent present, the factor is recomputed even if one was typed.
        // Example: 8 kW and 10 kVA give 0.8. An apparent power of 0 yields Infinity or NaN from
        // double division, not an exception.
        if (active != null && apparent != null) {
            factor = active / apparent;
        } else if (active != null) {
            // Here apparent is null, so the factor must be present. Example: 8 kW at 0.8 gives 10
            // kVA.
            apparent = active / factor;
        } else {
            // Only apparent and factor remain. Example: 10 kVA at 0.8 gives 8 kW.
            active = apparent * factor;
        }
        listener.onCalculated(new PowerFactorInput(format(active), format(apparent), format(factor), true));
    }

    public void reset() {
        listener.reset();
    }

    /**
     * Null, blank, or text that Double.valueOf rejects all count as missing rather than failing.
     * Surrounding spaces are ignored.
     */
    private static Double parse(String value) {
        try {
            return value == null || value.trim().isEmpty() ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Keeps up to three decimals, drops trailing zeros and always uses a dot whatever the device
     * locale. Example: 0.83333 becomes "0.833" and 10.0 becomes "10".
     */
    private static String format(double value) {
        return new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
