/*
 * Timer job that points the rotator at the first ready source, leaving visibility to the next
 * show().
 */
package com.meldano.core.android.ads;

import java.util.TimerTask;

final class RotationTask extends TimerTask {

	final AdRotator rotator;

	RotationTask(AdRotator rotator) {
		this.rotator = rotator;
	}

	public void run() {
		// pick the first ad source that has an ad ready
		int nextIndex = -1;
		for (int i = 0; i < rotator.ads.size(); i++) {
			AdSource view = (AdSource) rotator.ads.get(i);

			if (nextIndex < 0 && view.isReady()) {
				nextIndex = i;
			}
		}

		// If none is ready the index stays; for example with [not ready, ready] it becomes 1.
		if (nextIndex != -1 && nextIndex != rotator.currentIndex) {
			rotator.currentIndex = nextIndex;
		}

	}

}
