/*
 * Supplies the current score to the score-posting action chain built in BalloonGameActivity.
 */
package com.meldano.balloon.gui.android;

import com.meldano.core.android.gui.common.services.ScoreSource;
import com.meldano.core.engine.common.values.ValueRegistry;

class ScoreProvider implements ScoreSource {
    final BalloonGameActivity activity;

    ScoreProvider(final BalloonGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public Double getScore() {
        // The value comes from the global ValueRegistry, not from the activity.
        return ValueRegistry.getInstance().getScoreValue().getValue();
    }

    @Override
    public Integer getRank() {
        // No rank is tracked, so callers always get null.
        return null;
    }
}
