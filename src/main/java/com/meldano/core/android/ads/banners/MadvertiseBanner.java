/*
 * Inflates a Madvertise banner from an XML layout and reports readiness from the view's callbacks;
 * its view is the whole inflated LinearLayout.
 */
package com.meldano.core.android.ads.banners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meldano.core.android.ads.AdSource;

import de.madvertise.android.sdk.MadvertiseView;
import de.madvertise.android.sdk.ae;
import de.madvertise.android.sdk.v;

public class MadvertiseBanner implements AdSource, ae {

	private final LinearLayout layout;
	private boolean ready = false;

	public MadvertiseBanner(Activity activity, int layoutId) {
		// v.a is static, so setting it here affects every banner built afterwards, not just this
		// one.
		v.a = false;
		final LayoutInflater layoutInflater = activity.getLayoutInflater();
		// The resource root must be a LinearLayout whose first child is a MadvertiseView, or the
		// casts throw ClassCastException; no parent is given, so addAdView can attach it.
		layout = (LinearLayout) layoutInflater
				.inflate(activity.getResources().getXml(layoutId), null);
		((MadvertiseView) layout.getChildAt(0))
				.setMadvertiseViewCallbackListener(this);
	}

	@Override
	public View getView() {
		return layout;
	}

	@Override
	public boolean isReady() {
		return ready;
	}

	public void a(boolean adDelivered, MadvertiseView view) {
		ready = adDelivered;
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
