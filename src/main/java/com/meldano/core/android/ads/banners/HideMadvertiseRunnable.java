/*
 * Sets one MadvertiseView to GONE; MadvertiseThreadedBanner posts it to the UI thread after each
 * delivery callback.
 */
package com.meldano.core.android.ads.banners;

import android.view.View;

import de.madvertise.android.sdk.MadvertiseView;

class HideMadvertiseRunnable implements Runnable {

	final MadvertiseThreadedBanner banner;
	final MadvertiseView view;

	HideMadvertiseRunnable(MadvertiseThreadedBanner banner, MadvertiseView view) {
		this.banner = banner;
		this.view = view;
	}

	public void run() {
		view.setVisibility(View.GONE);
	}

}
