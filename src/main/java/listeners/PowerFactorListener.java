/*
 * Callbacks the power factor view model uses to clear the fields or fill them with a result.
 */
package listeners;

import models.PowerFactorInput;

/**
 * The power factor screen, told when its fields are to be cleared or hold a calculated input.
 */
public interface PowerFactorListener {
    void reset();

    void onCalculated(PowerFactorInput input);
}
