// Stand-in for the Scoreloop UI's PostScoreOverlayActivity, the post-score overlay: an empty screen.
package com.scoreloop.client.android.ui;

public class PostScoreOverlayActivity extends android.app.Activity {
}
