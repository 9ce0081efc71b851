/*
 * Holds a list of ad sources and a current index that a timer task moves to the first ready
 * source; view, readiness and show follow that index, while hide covers every source.
 */
package com.meldano.core.android.ads;

import android.app.Activity;
import android.view.View;

import com.meldano.core.lifecycle.Lifecycle;

import java.util.List;
import java.util.Timer;

public class AdRotator implements Lifecycle, AdSource {

	private final Activity activity;
	private final Timer timer = new Timer();
	final List ads;
	int currentIndex;

	public AdRotator(Activity activity, List adList) {
		this.activity = activity;
		ads = adList;
		currentIndex = 0;

		RotationTask rotationTask = new RotationTask(this);
		// Runs first at once, then every 30000 ms on the Timer's own thread, so currentIndex is
		// written off the UI thread.
		timer.schedule(rotationTask, 0L, 30000L);
		hide();
	}

	@Override
	public View getView() {
		// Index 0 until the task picks another; an empty list makes this throw
		// IndexOutOfBoundsException.
		return ((AdSource) ads.get(currentIndex)).getView();
	}

	@Override
	public boolean isReady() {
		return ((AdSource) ads.get(currentIndex)).isReady();
	}

	@Override
	public void show() {
		activity.runOnUiThread(new ShowCurrentAdRunnable(this));
	}

	@Override
	public void hide() {
		activity.runOnUiThread(new HideAllAdsRunnable(this));
	}

}
