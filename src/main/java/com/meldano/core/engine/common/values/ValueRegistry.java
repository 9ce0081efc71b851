package com.meldano.core.engine.common.values;

import com.meldano.core.values.NumericValue;

/**
 * Holds the values shared between screens, such as the score of the last game.
 */
public class ValueRegistry {
    private static final ValueRegistry instance = new ValueRegistry();
    private final NumericValue score = new NumericValue(0.0);

    public static ValueRegistry getInstance() {
        return instance;
    }

    public void setScore(final int value) {
        score.setValue((double) value);
    }

    public NumericValue getScoreValue() {
        return score;
    }
}
