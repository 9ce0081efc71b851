package com.meldano.core.android.gui.actions;

import android.app.Activity;

import com.meldano.core.listeners.Task;

/**
 * Runs the score post on the UI thread; execute() may be called from any thread.
 */
public class SubmitScoreAction implements Task {

	private final Activity activity;
	private final Task postScore;

	public SubmitScoreAction(Activity activity, Task postScore) {
		this.activity = activity;
		this.postScore = postScore;
	}

	@Override
	public void execute() {
		activity.runOnUiThread(postScore::execute);
	}
}
