package com.meldano.core.android.gui.common.score;

/**
 * The score to post and the mode it was reached in.
 */
public interface ScoreProvider {

	Double getScore();

	Integer getMode();
}
