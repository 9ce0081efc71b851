// Stand-in for the Google ads SDK's AdView: asks no server, every load tells the listener no ad came.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {

	private AdListener listener;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		listener.a(this, e.NO_FILL);
	}
}
