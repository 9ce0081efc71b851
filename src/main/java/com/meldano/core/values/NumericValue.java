package com.meldano.core.values;

/**
 * A numeric value
 * 
 */
public class NumericValue {
    /**
     * A boxed Double, so it may be null. Callers that unbox it must allow for that.
     */
    private Double          value;
    private final ValueTag  listener;

    /**
     * Creates the numeric value
     * 
     * @param value
     *            The numeric value
     */
    public NumericValue(final Double value) {
        // Without a listener, the listener field stays null.
        this(value, null);
    }

    /**
     * Creates the value with a listener
     * 
     * @param value
     *            The numeric value
     * @param valueListener
     *            A value listener
     */
    public NumericValue(final Double value, final ValueTag valueListener) {
        this.value = value;
        listener = valueListener;
    }

    /**
     * Returns the value
     * 
     * @return Value for this object
     */
    public Double getValue() {
        return value;
    }

    /**
     * Sets the value for this object
     * 
     * @param aValue
     *            A numeric value
     */
    public void setValue(final Double aValue) {
        value = aValue;
    }
}
