/*
 * Task that, when executed, posts a HeyzapShowRunnable for its activity to the UI thread.
 */
package com.meldano.core.android.heyzap;

import android.app.Activity;

import com.meldano.core.listeners.Task;

public class HeyzapShowAction implements Task {

	final Activity activity;

	public HeyzapShowAction(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void execute() {
		activity.runOnUiThread(new HeyzapShowRunnable(this));
	}

}
