/*
 * Task that starts Scoreloop's EntryScreenActivity from the given activity each time it is
 * executed.
 */
package com.meldano.core.android.scoreloop;

import android.app.Activity;
import android.content.Intent;

import com.meldano.core.listeners.Task;
import com.scoreloop.client.android.ui.EntryScreenActivity;

public class EntryScreenAction implements Task {

	private final Activity activity;

	public EntryScreenAction(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void execute() {
		activity.startActivity(new Intent(activity, EntryScreenActivity.class));
	}
}
