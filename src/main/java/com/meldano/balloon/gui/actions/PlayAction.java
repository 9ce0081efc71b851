package com.meldano.balloon.gui.actions;

import com.meldano.core.lifecycle.Lifecycle;
import com.meldano.core.listeners.Task;
import com.meldano.core.game.ScreenNavigator;

/**
 * Shows the fullscreen ad screen.
 *
 */
public class PlayAction implements Task {

    private final ScreenNavigator screens;
    private final Lifecycle preloader;
    private final Lifecycle adLoader;

    /**
     * Creates a new {@link PlayAction}.
     *
     * @param screens
     *            The screen navigator used to contain all screens.
     * @param preloader
     *            The lifecycle to pause.
     * @param adLoader
     *            The lifecycle to resume.
     */
    public PlayAction(final ScreenNavigator screens, final Lifecycle preloader, final Lifecycle adLoader) {
        this.screens = screens;
        this.preloader = preloader;
        this.adLoader = adLoader;
    }

    @Override
    public void execute() {
        // Only the ad lifecycle runs while "fullscreenAd" is showing. StartGameAction undoes this
        // order. It is used for both the first play and replays.
        preloader.hide();
        adLoader.show();
        screens.showScreen("fullscreenAd", false);
    }
}
