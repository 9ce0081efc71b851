/*
 * Callback registered by PostScoreAction; ignores both arguments and always starts
 * ShowResultOverlayActivity, plus PostScoreOverlayActivity when the action's showLeaderboard flag
 * is set.
 */
package com.meldano.core.android.scoreloop;

import android.content.Intent;

import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ShowResultOverlayActivity;
import com.scoreloop.client.android.ui.b;

class ResultOverlayListener implements b {

	final PostScoreAction action;

	ResultOverlayListener(PostScoreAction action) {
		this.action = action;
	}

	public void a(int resultCode, Exception exception) {

		action.activity.startActivity(new Intent(action.activity, ShowResultOverlayActivity.class));
		// Both starts use the action's activity as context.
		if (action.showLeaderboard) {
			action.activity.startActivity(new Intent(action.activity, PostScoreOverlayActivity.class));
		}
	}

}
