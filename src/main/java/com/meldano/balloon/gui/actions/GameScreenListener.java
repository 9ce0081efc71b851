/*
 * Bridges game screen activation events to the screen navigator of the StartGameAction that
 * created it. Activation shows the game over screen and deactivation shows the pause screen.
 */
package com.meldano.balloon.gui.actions;

import com.meldano.core.engine.game.scene.ActivationListener;

/**
 * It reads the navigator through the owner's package-visible field, so it stays tied to that one
 * action.
 */
class GameScreenListener implements ActivationListener {
    final StartGameAction owner;

    GameScreenListener(final StartGameAction startGameAction) {
        this.owner = startGameAction;
    }

    @Override
    public void onActivate() {
        owner.screens.showScreen("gameOverScreen", true);
    }

    @Override
    public void onDeactivate() {
        owner.screens.showScreen("pauseScreen", true);
    }
}
