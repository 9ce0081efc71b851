/*
 * Places a Google banner and a plain Madvertise banner at one position and switches both together
 * between VISIBLE and GONE. The switch runs on the UI thread through VisibilityUpdater, which
 * reads the two banner fields directly.
 */
package com.meldano.core.android.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.meldano.core.android.ads.banners.GoogleAdBanner;
import com.meldano.core.android.ads.banners.MadvertiseBanner;
import com.meldano.core.lifecycle.Lifecycle;

public class GoogleMadvertiseLayout extends BaseAdLayout implements Lifecycle {

	MadvertiseBanner madvertiseBanner;
	GoogleAdBanner googleBanner;
	/**
	 * Remembers the last show() or hide() so a later loadAds applies it; false by default, so
	 * banners start hidden.
	 */
	private boolean showing;

	public GoogleMadvertiseLayout(Activity activity, RelativeLayout layout) {
		super(activity, layout);
	}

	public void loadAds(String id, int xmlResourceId, AdPosition position) {
		googleBanner = new GoogleAdBanner(getActivity(), com.google.ads.AdSize.b, id);
		madvertiseBanner = new MadvertiseBanner(getActivity(), xmlResourceId);

		addAdView(googleBanner, position);
		addAdView(madvertiseBanner, position);

		setBannersVisibility(showing ? View.VISIBLE : View.GONE);
	}

	private void setBannersVisibility(int visibility) {
		// Before loadAds both banner fields are null and the updater skips them.
		getActivity().runOnUiThread(new VisibilityUpdater(this, visibility));
	}

	@Override
	public void show() {
		setBannersVisibility(View.VISIBLE);
		showing = true;
	}

	@Override
	public void hide() {
		setBannersVisibility(View.GONE);
		showing = false;
	}

}
