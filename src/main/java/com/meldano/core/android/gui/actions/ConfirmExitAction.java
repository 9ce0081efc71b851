/*
 * Finishes the activity it was built with when run as a Task, which closes the game's screen.
 */
package com.meldano.core.android.gui.actions;

import android.app.Activity;

import com.meldano.core.listeners.Task;

/**
 * Leaves the game: the exit dialog's yes.
 */
public class ConfirmExitAction implements Task {

	private final Activity activity;

	public ConfirmExitAction(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void execute() {
		activity.finish();
	}
}
