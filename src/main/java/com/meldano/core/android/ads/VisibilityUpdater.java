/*
 * Applies one visibility value to both banners of a GoogleMadvertiseLayout on the UI thread.
 */
package com.meldano.core.android.ads;

class VisibilityUpdater implements Runnable {

	final GoogleMadvertiseLayout layout;
	final int visibility;

	VisibilityUpdater(GoogleMadvertiseLayout layout, int visibility) {
		this.layout = layout;
		this.visibility = visibility;
	}

	public void run() {
		// Each banner is checked on its own, so a missing one does not stop the other.
		if (layout.madvertiseBanner != null && layout.madvertiseBanner.getView() != null) {
			layout.madvertiseBanner.getView().setVisibility(visibility);
		}
		if (layout.googleBanner != null && layout.googleBanner.getView() != null) {
			layout.googleBanner.getView().setVisibility(visibility);
		}
	}

}
