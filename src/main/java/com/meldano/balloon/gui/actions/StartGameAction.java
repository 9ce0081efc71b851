package com.meldano.balloon.gui.actions;

import com.meldano.balloon.gui.screens.GameScreen;
import com.meldano.core.lifecycle.Lifecycle;
import com.meldano.core.listeners.Task;
import com.meldano.core.game.ScreenManager;
import com.meldano.core.game.ScreenNavigator;
import com.meldano.core.engine.game.scene.ActivationListener;

/**
 * Starts the game on the game screen.
 *
 */
public class StartGameAction implements Task {

    /**
     * Package-private so that GameScreenListener can reach the navigator through its owner.
     */
    final ScreenNavigator screens;
    private final Lifecycle preloader;
    private final Lifecycle adLoader;
    private final ActivationListener listener;

    /**
     * Creates a new {@link StartGameAction}.
     *
     * @param screens
     *            The screen navigator used to contain all screens.
     * @param preloader
     *            The lifecycle to resume.
     * @param adLoader
     *            The lifecycle to pause.
     */
    public StartGameAction(final ScreenNavigator screens, final Lifecycle preloader, final Lifecycle adLoader) {
        this.screens = screens;
        this.preloader = preloader;
        this.adLoader = adLoader;
        // Created once per action and reused on every execute.
        listener = new GameScreenListener(this);
    }

    @Override
    public void execute() {
        // This is the reverse of PlayAction: the ad lifecycle is paused and the preloader resumed
        // before the game screen is shown.
        adLoader.hide();
        preloader.show();
        final GameScreen gameScreen = (GameScreen) ((ScreenManager) screens).getScreen("balloonGame");
        // The listener is attached before resumeGame, so any activation change raised while
        // resuming already reaches it.
        gameScreen.setListener(listener);
        gameScreen.resumeGame();
        screens.showScreen("balloonGame", false);
    }
}
