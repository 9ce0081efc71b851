/*
 * Creates a threaded Madvertise banner and a Google banner, hands both to an AdRotator, and stacks
 * both views at the same AdPosition in the wrapped RelativeLayout. Visibility then goes only
 * through the rotator, so show() and hide() do nothing until loadAds has run.
 */
package com.meldano.core.android.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.meldano.core.android.ads.banners.GoogleAdBanner;
import com.meldano.core.android.ads.banners.MadvertiseThreadedBanner;
import com.meldano.core.lifecycle.Lifecycle;
import com.google.ads.AdSize;

import java.util.Arrays;

public class AdLayout extends BaseAdLayout implements Lifecycle {

	private Lifecycle rotator;

	public AdLayout(Activity activity, RelativeLayout layout) {
		super(activity, layout);
	}

	public void loadAds(String googleAdUnitId, int madvertiseManifestResourceId, AdPosition position) {
		MadvertiseThreadedBanner madvertiseBanner = new MadvertiseThreadedBanner(getActivity(), madvertiseManifestResourceId);
		GoogleAdBanner googleBanner = new GoogleAdBanner(getActivity(), AdSize.c, googleAdUnitId);

		rotator = new AdRotator(getActivity(), Arrays.asList(new AdSource[] { madvertiseBanner, googleBanner }));

		// Both views get the same position rules and so overlap; the rotator decides which one is
		// visible.
		addAdView(madvertiseBanner, position);
		addAdView(googleBanner, position);

		rotator.hide();
	}

	@Override
	public void show() {
		if (rotator != null) {
			rotator.show();
		}
	}

	@Override
	public void hide() {
		if (rotator != null) {
			rotator.hide();
		}
	}

}
