/*
 * Keeps the host activity and target RelativeLayout and adds ad views to that layout at an
 * AdPosition for subclasses.
 */
package com.meldano.core.android.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public abstract class BaseAdLayout {

	private final RelativeLayout layout;
	private final Activity activity;

	public BaseAdLayout(Activity activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	protected void addAdView(AdSource adView, AdPosition position) {
		// Wrap-content size, then every rule of the position; for example TOP_RIGHT adds
		// ALIGN_PARENT_TOP and ALIGN_PARENT_RIGHT.
		final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		for (int rule : position.getRules()) {
			layoutParams.addRule(rule);
		}

		layout.addView(adView.getView(), layoutParams);
	}

	public Activity getActivity() {
		return activity;
	}

}
