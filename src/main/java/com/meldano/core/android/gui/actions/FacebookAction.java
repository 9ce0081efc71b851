package com.meldano.core.android.gui.actions;

import android.app.Activity;

/**
 * Shares the game's store page on Facebook's web share page.
 */
public class FacebookAction extends ViewAction {

	public FacebookAction(Activity activity) {
		super(activity, "https://www.facebook.com/sharer/sharer.php?u=" + storeLink(activity));
	}
}
