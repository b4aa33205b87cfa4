/*
 * Mutable holder for the three fields as strings, indexed 0 to 2 as active, apparent and factor.
 * The calculated flag marks an input built from a result rather than from typing.
 */
package models;

/**
 * The power factor screen's three values, as typed or calculated: active power (kW), apparent
 * power (kVA) and power factor.
 */
public class PowerFactorInput {

    private final String[] values = new String[3];
    private boolean calculated;

    public PowerFactorInput() {
    }

    public PowerFactorInput(String first, String second, String third, boolean calculated) {
        values[0] = first;
        values[1] = second;
        values[2] = third;
        this.calculated = calculated;
    }

    public String getFirstValue() {
        return values[0];
    }

    public String getSecondValue() {
        return values[1];
    }

    public String getThirdValue() {
        return values[2];
    }

    public boolean isCalculated() {
        return calculated;
    }

    /**
     * The index must be 0, 1 or 2; anything else throws ArrayIndexOutOfBoundsException. The
     * calculated flag is left unchanged.
     */
    public void setValue(int index, String value) {
        values[index] = value;
    }
}
