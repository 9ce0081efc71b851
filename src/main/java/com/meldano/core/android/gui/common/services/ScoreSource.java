package com.meldano.core.android.gui.common.services;

import com.meldano.core.android.gui.common.score.ScoreProvider;

/**
 * A game's score with its rank, which is posted as the score's mode.
 */
public interface ScoreSource extends ScoreProvider {

	Integer getRank();

	@Override
	default Integer getMode() {
		return getRank();
	}
}
