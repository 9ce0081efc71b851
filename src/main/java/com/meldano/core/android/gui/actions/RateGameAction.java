package com.meldano.core.android.gui.actions;

import android.app.Activity;

/**
 * Opens the store page of the given package, where the game is rated.
 */
public class RateGameAction extends ViewAction {

	public RateGameAction(Activity activity, String packageName) {
		super(activity, "market://details?id=" + packageName);
	}
}
