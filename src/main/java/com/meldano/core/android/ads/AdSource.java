/*
 * Lets layouts place a banner's view and the rotator check readiness.
 */
package com.meldano.core.android.ads;

import android.view.View;

public interface AdSource {
	View getView();
	boolean isReady();
}
