// Stand-in for the Scoreloop UI's ShowResultOverlayActivity, the result overlay: an empty screen.
package com.scoreloop.client.android.ui;

public class ShowResultOverlayActivity extends android.app.Activity {
}
