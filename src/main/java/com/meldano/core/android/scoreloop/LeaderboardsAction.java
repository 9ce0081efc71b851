/*
 * Task that starts Scoreloop's LeaderboardsScreenActivity from the given activity each time it is
 * executed; unlike PostScoreAction it passes no mode extra.
 */
package com.meldano.core.android.scoreloop;

import android.app.Activity;
import android.content.Intent;

import com.meldano.core.listeners.Task;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

public class LeaderboardsAction implements Task {

	private final Activity activity;

	public LeaderboardsAction(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void execute() {
		activity.startActivity(new Intent(activity, LeaderboardsScreenActivity.class));
	}
}
