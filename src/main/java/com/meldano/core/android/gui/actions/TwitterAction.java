package com.meldano.core.android.gui.actions;

import android.app.Activity;

/**
 * Shares the game's store page on Twitter's web share page.
 */
public class TwitterAction extends ViewAction {

	public TwitterAction(Activity activity) {
		super(activity, "https://twitter.com/intent/tweet?url=" + storeLink(activity));
	}
}
