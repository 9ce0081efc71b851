/*
 * Robolectric tests that drive a GameHost with taps and frame runs, then check what the game did
 * to the outside world: which activities or links it started, what score reached the stub score
 * service, and where the ad views sit and when they show. Started intents are read through the
 * activity's shadow, so each check needs the main looper idled first. Every test builds its own
 * host, but the stub score manager is static and outlives a test.
 */
package com.meldano.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meldano.core.engine.common.values.ValueRegistry;
import com.scoreloop.client.android.ui.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Package shared by every Scoreloop activity the game opens; its class names are compared as
     * full names.
     */
    private static final String UI = "com.scoreloop.client.android.ui.";

    /** The activity the game started last ("" for none): its address, or its class's name. */
    private static String next(final GameHost host) {
        // Runs the main looper's queued work so that activity starts posted by a tap are recorded
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent off the shadow's record, so each call returns a different start and a
        // second call after one tap returns "".
        final Intent intent = shadowOf(host.activity).getNextStartedActivity();
        // Link intents such as share or market pages carry data and give their URI; explicit
        // Scoreloop intents give their component's class name.
        return intent == null ? "" : intent.getData() != null ? intent.getData().toString() : intent.getComponent().getClassName();
    }

    @Test
    public void scoreServiceStartsWithTheGame() throws Exception {
        // Clears the stub's static manager, which an earlier test may have set, so the next
        // assertion can only pass if building the host created it again.
        e.b();
        new GameHost();
        assertNotNull(e.a());
    }

    @Test
    public void submitScorePostsTheStoredScoreAndOpensTheLeaderboardAndOverlays() throws Exception {
        final GameHost host = new GameHost().started();
        // A negative score cannot pass the later stored >= 0 check, so that check proves the game
        // wrote a new score.
        ValueRegistry.getInstance().setScore(-1);
        host.tap("gamePresentation", "gp_play");
        host.runUntil(() -> "fullscreenAd".equals(host.showing()) && !host.page("fullscreenAd").transitioning, 5);
        host.tap("fullscreenAd", "skip");
        // Taps are sent only once the page is active and has stopped transitioning.
        host.runUntil(() -> host.page("gameOverScreen").active && !host.page("gameOverScreen").transitioning, 120);
        host.tap("gameOverScreen", "go_submitScore");

        // Newest first: the service's answer opened the two overlays after the leaderboard.
        assertEquals(UI + "PostScoreOverlayActivity", next(host));
        assertEquals(UI + "ShowResultOverlayActivity", next(host));
        // Read directly rather than through next, because its extras are checked as well.
        final Intent leaderboard = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(UI + "LeaderboardsScreenActivity", leaderboard.getComponent().getClassName());
        assertTrue(leaderboard.hasExtra("mode"));
        final Double stored = ValueRegistry.getInstance().getScoreValue().getValue();
        assertTrue(stored >= 0);
        // Reads the stub manager's private score field, which its submit method sets before
        // answering the listener.
        assertEquals(stored, getField(e.a(), "score"));
    }

    @Test
    public void socialAndStoreButtonsOpenTheirPages() throws Exception {
        final GameHost host = new GameHost().started();
        // The Play Store page, percent-encoded because the share URLs below carry it as a query
        // value.
        final String store = "https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.meldano.balloon";
        host.tap("gamePresentation", "facebookButton");
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + store, next(host));
        host.tap("gamePresentation", "twitterButton");
        assertEquals("https://twitter.com/intent/tweet?url=" + store, next(host));
        host.tap("gamePresentation", "heyzapButton");
        // The Heyzap stub does nothing, so this tap starts no activity.
        assertEquals("", next(host));
        host.tap("gamePresentation", "scoreloopButton");
        assertEquals(UI + "EntryScreenActivity", next(host));
        host.tap("gamePresentation", "leaderboardButton");
        assertEquals(UI + "LeaderboardsScreenActivity", next(host));
        host.tap("gamePresentation", "rateGameButton");
        assertEquals("market://details?id=com.meldano.balloon", next(host));
        host.tap("gamePresentation", "moreGameButton");
        assertEquals("market://search?q=pub:meldano", next(host));
    }

    /** The ad views' visibility, banner (Google, Madvertise) then interstitial (Madvertise, Google). */
    private static String ads(final ViewGroup layout) {
        String shown = "";
        // Starts at 1 to skip child 0; with five children this gives four letters, for example
        // "--V-" when only the third child shows.
        for (int i = 1; i < layout.getChildCount(); i++) {
            shown += layout.getChildAt(i).getVisibility() == View.VISIBLE ? "V" : "-";
        }
        return shown;
    }

    @Test
    public void bannerAtTopAndInterstitialInMiddleSwitchWithPlayAndSkip() throws Exception {
        final GameHost host = new GameHost().started();
        final ViewGroup layout = (ViewGroup) host.graphics.getView().getParent();
        // Children 1 and 2 are the banner pair and must sit at the top; 3 and 4 are the
        // interstitial pair and must sit at the vertical centre. A rule counts as set when it is
        // nonzero.
        for (int i = 1; i < 5; i++) {
            final int[] rules = ((RelativeLayout.LayoutParams) layout.getChildAt(i).getLayoutParams()).getRules();
            assertTrue(rules[RelativeLayout.CENTER_HORIZONTAL] != 0);
            assertTrue(rules[i < 3 ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.CENTER_VERTICAL] != 0);
        }
        // Before play, no ad view shows.
        assertEquals("----", ads(layout));
        host.tap("gamePresentation", "gp_play");
        host.runUntil(() -> "fullscreenAd".equals(host.showing()) && !host.page("fullscreenAd").transitioning, 5);
        // No source has an ad, so the rotator keeps its first pick, the Madvertise banner.
        assertEquals("--V-", ads(layout));
        host.tap("fullscreenAd", "skip");
        // Skipping hides the interstitial and shows both banner views.
        assertEquals("VV--", ads(layout));
    }
}
