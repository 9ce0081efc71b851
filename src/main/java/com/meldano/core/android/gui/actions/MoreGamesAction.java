package com.meldano.core.android.gui.actions;

import android.app.Activity;

/**
 * Opens the store's search for the publisher's games; the publisher is the package's second name,
 * as in com.meldano.balloon.
 */
public class MoreGamesAction extends ViewAction {

	public MoreGamesAction(Activity activity) {
		super(activity, "market://search?q=pub:" + activity.getPackageName().split("\\.")[1]);
	}
}
