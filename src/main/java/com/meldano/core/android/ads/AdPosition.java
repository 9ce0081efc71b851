/*
 * Maps nine screen placements to pairs of RelativeLayout rules, one vertical and one horizontal,
 * which BaseAdLayout.addAdView adds to a banner's layout params.
 */
package com.meldano.core.android.ads;

import android.widget.RelativeLayout;

public enum AdPosition {

	TOP_LEFT(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT),

	TOP_CENTER(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL),

	TOP_RIGHT(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT),

	MIDDLE_LEFT(RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_LEFT),

	MIDDLE_CENTER(RelativeLayout.CENTER_VERTICAL, RelativeLayout.CENTER_HORIZONTAL),

	MIDDLE_RIGHT(RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_RIGHT),

	BOTTOM_LEFT(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT),

	BOTTOM_CENTER(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL),

	BOTTOM_RIGHT(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_RIGHT);
	
	/**
	 * Filled by the varargs constructor; for example BOTTOM_CENTER holds ALIGN_PARENT_BOTTOM then
	 * CENTER_HORIZONTAL.
	 */
	private final int[] rules;

	private AdPosition(int... rules) {
		this.rules = rules;
	}

	/**
	 * Returns the stored array itself, so writing into it changes the constant for every later
	 * use.
	 */
	public int[] getRules() {
		return this.rules;
	}

}
