/*
 * Calls HeyzapLib.a with the owning action's activity; meant to run on the UI thread.
 */
package com.meldano.core.android.heyzap;

import com.heyzap.sdk.HeyzapLib;

class HeyzapShowRunnable implements Runnable {

	final HeyzapShowAction action;

	HeyzapShowRunnable(HeyzapShowAction action) {
		this.action = action;
	}

	public void run() {
		HeyzapLib.a(action.activity);
	}

}
