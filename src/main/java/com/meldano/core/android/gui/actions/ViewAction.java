package com.meldano.core.android.gui.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.meldano.core.listeners.Task;

/**
 * Opens an address in the app that views it: the browser, or the store for a market: address.
 */
class ViewAction implements Task {

	private final Activity activity;
	private final String address;

	ViewAction(Activity activity, String address) {
		this.activity = activity;
		this.address = address;
	}

	/**
	 * The game's page in the store, named by the activity's package.
	 */
	static String storeLink(Activity activity) {
		return Uri.encode("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
	}

	@Override
	public void execute() {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}
}
