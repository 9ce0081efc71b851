/*
 * Run on the UI thread by AdRotator.show; makes only the current source's view VISIBLE and leaves
 * the others as they are.
 */
package com.meldano.core.android.ads;

import android.view.View;

class ShowCurrentAdRunnable implements Runnable {
	
	final AdRotator rotator;

	ShowCurrentAdRunnable(AdRotator rotator) {
		this.rotator = rotator;
	}

	public void run() {
		AdSource adSource = (AdSource) rotator.ads.get(rotator.currentIndex);
		adSource.getView().setVisibility(View.VISIBLE);
	}
}
