/*
 * Wraps a Google AdView as an AdSource: builds it with the given size and unit id, requests one ad
 * at construction, and tracks readiness through its own listener callbacks.
 */
package com.meldano.core.android.ads.banners;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import com.meldano.core.android.ads.AdSource;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.e;

public class GoogleAdBanner implements AdSource, AdListener {

	private final AdView adView;
	private boolean ready = false;

	public GoogleAdBanner(Activity activity, AdSize adSize, String adUnitId) {
		adView = new AdView(activity, adSize, adUnitId);
		// switch to a software layer; setLayerType is looked up at runtime
		try {
			// Looked up by reflection so that, where AdView has no setLayerType, the call is
			// skipped with a printed stack trace and loading continues.
			adView.getClass().getMethod("setLayerType", Integer.TYPE, Paint.class).invoke(adView, View.LAYER_TYPE_SOFTWARE, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		adView.setAdListener(this);
		adView.loadAd(new AdRequest());
	}

	@Override
	public View getView() {
		return adView;
	}

	@Override
	public boolean isReady() {
		return ready;
	}

	public void a(Ad ad) {
	}

	public void a(Ad ad, e errorCode) {
		ready = false;
	}

	public void b(Ad ad) {
	}

	public void c(Ad ad) {
	}

	/**
	 * Only this callback sets ready; the two-argument a clears it.
	 */
	public void d(Ad ad) {
		ready = true;

	}

}
