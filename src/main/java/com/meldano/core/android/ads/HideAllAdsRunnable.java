/*
 * Run on the UI thread by AdRotator.hide to set every source's view to GONE, the current one
 * included.
 */
package com.meldano.core.android.ads;

import android.view.View;

class HideAllAdsRunnable implements Runnable {
	
	final AdRotator rotator;

	HideAllAdsRunnable(AdRotator rotator) {
		this.rotator = rotator;
	}

	public void run() {
		for (int i = 0; i < rotator.ads.size(); i++) {
			AdSource view = (AdSource) rotator.ads.get(i);
			view.getView().setVisibility(View.GONE);
		}
	}
}
