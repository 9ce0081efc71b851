/*
 * Android entry point that builds the game's window and wires it together. It sets up a fullscreen
 * window and a RelativeLayout that hosts the two ad layouts and the libGDX game view. It fills a
 * map of platform button actions that need this activity, and adds the navigation actions from
 * ButtonActions. Both maps go to the ScreenManager. The activity registers itself as the manager's
 * Updatable hook, so update() later posts ShowAdsTask to the UI thread to load the ads.
 */
package com.meldano.balloon.gui.android;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.meldano.balloon.gui.actions.ButtonActions;
import com.meldano.balloon.gui.resources.GameResources;
import com.meldano.balloon.gui.screens.ScreenRegistry;
import com.meldano.core.android.ads.AdLayout;
import com.meldano.core.android.ads.GoogleMadvertiseLayout;
import com.meldano.core.android.gui.actions.ConfirmExitAction;
import com.meldano.core.android.gui.actions.FacebookAction;
import com.meldano.core.android.gui.actions.MoreGamesAction;
import com.meldano.core.android.gui.actions.RateGameAction;
import com.meldano.core.android.gui.actions.SubmitScoreAction;
import com.meldano.core.android.gui.actions.TwitterAction;
import com.meldano.core.android.gui.common.CoreApplication;
import com.meldano.core.android.heyzap.HeyzapShowAction;
import com.meldano.core.android.scoreloop.EntryScreenAction;
import com.meldano.core.android.scoreloop.LeaderboardsAction;
import com.meldano.core.android.scoreloop.PostScoreAction;
import com.meldano.core.game.ScreenManager;
import com.meldano.core.game.Updatable;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.heyzap.sdk.HeyzapLib;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains the entry point of the game.
 *
 */
public class BalloonGameActivity extends AndroidApplication implements Updatable {

    /* package */ GoogleMadvertiseLayout bannerAds;
    /* package */ AdLayout interstitialAds;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Android requires the super call before any other work in onCreate.
        super.onCreate(savedInstanceState);

        HeyzapLib.a(this, false);
        ((CoreApplication) getApplication()).getConfig().init();

        // Android only accepts window features before a content view is set, which is why this
        // comes ahead of the setContentView calls below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing this flag keeps it from overriding the FLAG_FULLSCREEN set just above.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // Both ad layouts get this same RelativeLayout, so the ads and the game view share one
        // parent.
        final RelativeLayout relativeLayout = new RelativeLayout(this);
        bannerAds = new GoogleMadvertiseLayout(this, relativeLayout);
        interstitialAds = new AdLayout(this, relativeLayout);

        // Keys are button names looked up by the screens. Each value here needs the activity
        // itself as its context.
        final Map inputActions = new HashMap<>();
        inputActions.put("cl_yes", new ConfirmExitAction(this));
        inputActions.put("facebookButton", new FacebookAction(this));
        inputActions.put("twitterButton", new TwitterAction(this));
        inputActions.put("heyzapButton", new HeyzapShowAction(this));
        inputActions.put("scoreloopButton", new EntryScreenAction(this));
        inputActions.put("leaderboardButton", new LeaderboardsAction(this));
        inputActions.put("rateGameButton", new RateGameAction(this, "com.meldano.balloon"));
        inputActions.put("moreGameButton", new MoreGamesAction(this));
        // The score chain runs SubmitScoreAction into PostScoreAction, which reads the current
        // score from ScoreProvider.
        inputActions.put("go_submitScore", new SubmitScoreAction(this, new PostScoreAction(this, new ScoreProvider(this))));

        // "gamePresentation" is the same group that the exit and back buttons in ButtonActions
        // hide.
        final ScreenManager screens = new ScreenManager(GameResources.createResources(), ScreenRegistry.createScreens(), "gamePresentation");
        screens.setInputScreens(inputActions);
        // The banner layout is passed as the preloader and the interstitial as the adLoader.
        // PlayAction therefore hides the banner and shows the interstitial, and StartGameAction
        // does the reverse.
        screens.setOverlayScreens(ButtonActions.createActions(screens, bannerAds, interstitialAds));

        screens.setHook(this);

        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setContentView(relativeLayout, layoutParams);

        final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // The compass sensor is turned off. The wakelock keeps the screen on while the game runs.
        config.useCompass = false;
        config.useWakelock = true;
        // The libGDX view runs the ScreenManager as its application listener.
        final View gameView = initializeForView(screens, config);
        relativeLayout.addView(gameView);

        setContentView(relativeLayout);
    }

    /**
     * Android views may only be touched on the UI thread, so the ad setup is posted there instead
     * of running on the calling thread.
     */
    @Override
    public void update() {
        // Sets up the ad views on the UI thread.
        runOnUiThread(new ShowAdsTask(this));
    }
}
