/*
 * Tests the ad rotator and the combined banner layout against stub SDK views, which never deliver
 * an ad by themselves. Each test simulates a delivery or a failure by calling the banners'
 * listener callbacks directly. The visibility of every source's view is read as a string of V and
 * -, in argument order.
 */
package com.meldano.core.android.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.AdSize;
import com.meldano.balloon.R;
import com.meldano.core.android.ads.banners.GoogleAdBanner;
import com.meldano.core.android.ads.banners.MadvertiseThreadedBanner;

import de.madvertise.android.sdk.MadvertiseView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String shown(final AdSource... sources) {
        String shown = "";
        for (AdSource source : sources) {
            shown += source.getView().getVisibility() == View.VISIBLE ? "V" : "-";
        }
        return shown;
    }

    @Test
    public void rotatorShowsTheFirstReadySourceAndKeepsItsChoiceWhenNoneIs() throws Exception {
        final MadvertiseThreadedBanner madvertise = new MadvertiseThreadedBanner(activity, R.layout.fullscreenad);
        final GoogleAdBanner google = new GoogleAdBanner(activity, AdSize.c, "id");
        // Calls the banner's ad-received callback, so Google counts as ready while Madvertise,
        // whose stub view reports no ad, does not.
        google.d(null);
        final AdRotator rotator = new AdRotator(activity, Arrays.asList(madvertise, google));
        // The timer's first pick runs at once.
        for (int i = 0; i < 100 && rotator.currentIndex != 1; i++) {
            Thread.sleep(10);
        }
        rotator.show();
        assertEquals("-V", shown(madvertise, google));

        // After this failure no source is ready, so this rotation keeps index 1 and showing still
        // displays Google.
        google.a(null, com.google.ads.e.NO_FILL);
        new RotationTask(rotator).run();
        rotator.hide();
        assertEquals("--", shown(madvertise, google));
        rotator.show();
        assertEquals("-V", shown(madvertise, google));

        google.d(null);
        // Reports a delivery from the MadvertiseView that the banner holds as its first child.
        madvertise.a(true, (MadvertiseView) ((ViewGroup) madvertise.getView()).getChildAt(0));
        // Both sources are now ready, so the first in list order, Madvertise at index 0, is
        // picked.
        new RotationTask(rotator).run();
        rotator.hide();
        rotator.show();
        assertEquals("V-", shown(madvertise, google));
    }

    @Test
    public void bannersLoadedAfterShowAreShown() {
        final GoogleMadvertiseLayout banner = new GoogleMadvertiseLayout(activity, new RelativeLayout(activity));
        banner.show();
        // Loading after show must still leave both banners visible.
        banner.loadAds("id", R.layout.bannerad, AdPosition.TOP_CENTER);
        assertEquals("VV", shown(banner.googleBanner, banner.madvertiseBanner));
        banner.hide();
        assertEquals("--", shown(banner.googleBanner, banner.madvertiseBanner));
    }
}
