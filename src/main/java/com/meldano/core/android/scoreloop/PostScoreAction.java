/*
 * Posts the provider's score and mode through e.a(), after registering a ResultOverlayListener
 * bound to this action; when showLeaderboard is set it first opens the leaderboard screen for that
 * mode.
 */
package com.meldano.core.android.scoreloop;

import android.app.Activity;
import android.content.Intent;

import com.meldano.core.android.gui.common.score.ScoreProvider;
import com.meldano.core.listeners.Task;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.e;

public class PostScoreAction implements Task {

	final Activity activity;
	private final ScoreProvider provider;
	/**
	 * Also read by ResultOverlayListener, which starts a second overlay only when this is true.
	 */
	final boolean showLeaderboard;

	public PostScoreAction(Activity activity, ScoreProvider provider) {
		// The two-argument form sets showLeaderboard to true.
		this(activity, provider, true);
	}

	public PostScoreAction(Activity activity, ScoreProvider provider, boolean showLeaderboard) {
		this.activity = activity;
		this.provider = provider;
		this.showLeaderboard = showLeaderboard;
	}

	@Override
	public void execute() {
		if (showLeaderboard) {
			Intent intent = new Intent(activity, LeaderboardsScreenActivity.class);
			intent.putExtra("mode", provider.getMode());

			// open the Leader Board for the current mode
			activity.startActivity(intent);
		}

		// prepare overlays
		e.a().a(new ResultOverlayListener(this));
		// post score
		e.a().a(provider.getScore(), provider.getMode());
	}

}
