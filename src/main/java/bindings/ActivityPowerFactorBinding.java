/*
 * Finds the power factor screen's three input fields, its result views and two buttons. Each field
 * gets a FieldWatcher that writes its text into the model at index 0, 1 or 2. setModel pushes the
 * model's three values into the fields and shows the result only when the model is calculated.
 * setViewModel must come before setModel for a calculated model, and before any button tap,
 * because both paths dereference viewModel.
 */
package bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import models.PowerFactorInput;
import resources.ViewIds;
import s2.StringIds;
import viewmodels.PowerFactorViewModel;

/**
 * Binding of the power factor screen: the three fields are bound both ways to the model, the
 * result shows while the model is calculated, and the buttons call the view model.
 */
public class ActivityPowerFactorBinding extends ViewDataBinding {

    public final LinearLayout backgroundLayout;
    public final View resultLayout;
    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;
    private final TextView resultTitle;
    private final TextView resultText;
    private PowerFactorInput model;
    private PowerFactorViewModel viewModel;

    public ActivityPowerFactorBinding(View root) {
        super(root);
        backgroundLayout = root.findViewById(ViewIds.backgroundLayout);
        resultLayout = root.findViewById(ViewIds.resultLayout);
        resultTitle = root.findViewById(ViewIds.resultTitle);
        resultText = root.findViewById(ViewIds.resultText);
        firstField = root.findViewById(ViewIds.firstField);
        secondField = root.findViewById(ViewIds.secondField);
        thirdField = root.findViewById(ViewIds.thirdField);
        firstField.addTextChangedListener(new FieldWatcher(0));
        secondField.addTextChangedListener(new FieldWatcher(1));
        thirdField.addTextChangedListener(new FieldWatcher(2));
        // Both lambdas read viewModel when the tap happens, so a tap before setViewModel throws
        // NullPointerException.
        root.findViewById(ViewIds.calculateButton).setOnClickListener(v -> viewModel.calculate());
        root.findViewById(ViewIds.resetButton).setOnClickListener(v -> viewModel.reset());
    }

    public void setViewModel(PowerFactorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setModel(PowerFactorInput model) {
        // model is assigned before the setText calls below. Each setText fires that field's
        // watcher, which writes the same text back into this model.
        this.model = model;
        firstField.setText(model.getFirstValue());
        secondField.setText(model.getSecondValue());
        thirdField.setText(model.getThirdValue());
        // INVISIBLE rather than GONE keeps the result's space in the layout, so the fields do not
        // shift when it appears.
        resultLayout.setVisibility(model.isCalculated() ? View.VISIBLE : View.INVISIBLE);
        if (model.isCalculated()) {
            resultTitle.setText(viewModel.getTitle());
            // Fills the power_factor_result string with the three values, in field order.
            resultText.setText(resultText.getContext().getString(StringIds.power_factor_result,
                    model.getFirstValue(), model.getSecondValue(), model.getThirdValue()));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Writes what is typed in a field back to the model's value at that index.
     */
    private class FieldWatcher implements TextWatcher {
        /**
         * 0, 1 or 2, matching firstField, secondField and thirdField as wired in the constructor.
         */
        private final int index;

        FieldWatcher(int index) {
            this.index = index;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Runs after every edit with the field's whole text. Nothing is written while no model is
         * set.
         */
        public void afterTextChanged(Editable s) {
            if (model != null) {
                model.setValue(index, s.toString());
            }
        }
    }
}
