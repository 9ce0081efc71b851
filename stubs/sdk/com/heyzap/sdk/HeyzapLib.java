// Stand-in for the Heyzap SDK's HeyzapLib, a check-in service: no network, does nothing.
package com.heyzap.sdk;

import android.content.Context;

public class HeyzapLib {

	public static void a(Context context, boolean showPopup) {
	}

	public static void a(Context context) {
	}
}
