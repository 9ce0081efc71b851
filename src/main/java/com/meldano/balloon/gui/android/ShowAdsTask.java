/*
 * Loads both ad layouts of BalloonGameActivity. The activity's update() posts this task to the UI
 * thread.
 */
package com.meldano.balloon.gui.android;

import com.meldano.balloon.R;
import com.meldano.core.android.ads.AdPosition;

class ShowAdsTask implements Runnable {
    final BalloonGameActivity activity;

    ShowAdsTask(final BalloonGameActivity balloonGameActivity) {
        this.activity = balloonGameActivity;
    }

    @Override
    public void run() {
        // The banner uses the bannerad layout at top center, and the interstitial uses the
        // fullscreenad layout at middle center.
        activity.bannerAds.loadAds("YOUR_AD_PUBLISHER_ID", R.layout.bannerad, AdPosition.TOP_CENTER);
        activity.interstitialAds.loadAds("YOUR_AD_PUBLISHER_ID", R.layout.fullscreenad, AdPosition.MIDDLE_CENTER);
    }
}
