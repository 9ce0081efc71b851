// Stand-in for the Scoreloop UI's LeaderboardsScreenActivity, the leaderboards screen: an empty screen.
package com.scoreloop.client.android.ui;

public class LeaderboardsScreenActivity extends android.app.Activity {
}
