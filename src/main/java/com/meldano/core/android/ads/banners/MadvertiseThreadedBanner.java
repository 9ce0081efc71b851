/*
 * Same inflation and readiness tracking as MadvertiseBanner, without touching v.a, but each
 * a(boolean, MadvertiseView) callback also posts a HideMadvertiseRunnable so the passed view is
 * hidden on the UI thread.
 */
package com.meldano.core.android.ads.banners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meldano.core.android.ads.AdSource;

import de.madvertise.android.sdk.MadvertiseView;
import de.madvertise.android.sdk.ae;

public class MadvertiseThreadedBanner implements AdSource, ae {

	private final LinearLayout layout;
	private final Activity activity;
	private boolean ready = false;

	public MadvertiseThreadedBanner(Activity activity, int layoutId) {
		this.activity = activity;
		final LayoutInflater layoutInflater = activity.getLayoutInflater();
		layout = (LinearLayout) layoutInflater.inflate(activity.getResources().getXml(layoutId), null);
		((MadvertiseView) layout.getChildAt(0)).setMadvertiseViewCallbackListener(this);
	}

	@Override
	public View getView() {
		return layout;
	}

	@Override
	public boolean isReady() {
		return ready;
	}

	/**
	 * ready takes the delivery flag first; the inner MadvertiseView is then set to GONE whether or
	 * not an ad came, while the outer LinearLayout keeps its own visibility.
	 */
	public void a(boolean adDelivered, MadvertiseView view) {
		ready = adDelivered;
		activity.runOnUiThread(new HideMadvertiseRunnable(this, view));
	}

	public void a(Exception exception) {
		exception.printStackTrace();
		ready = false;
	}

	public void a(int code, String message) {
	}

	public void c() {
	}

	public void d() {
	}

}
