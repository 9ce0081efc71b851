/*
 * Takes the player from the pause screen back to the running game.
 */
package com.meldano.balloon.gui.actions;

import com.meldano.balloon.gui.screens.GameScreen;
import com.meldano.core.listeners.Task;
import com.meldano.core.game.ScreenManager;
import com.meldano.core.game.ScreenNavigator;

/*
 * Returns from the pause screen to the game screen.
 */
public class ResumeAction implements Task {

    private final ScreenNavigator screens;

    public ResumeAction(final ScreenNavigator screens) {
        this.screens = screens;
    }

    @Override
    public void execute() {
        // Casting the navigator to ScreenManager and the screen to GameScreen fails with
        // ClassCastException if either isn't that type. The scene is refreshed before the screen
        // is shown, and the ad lifecycles and listener are left untouched.
        final GameScreen gameScreen = (GameScreen) ((ScreenManager) screens).getScreen("balloonGame");
        gameScreen.updateScene();
        screens.showScreen("balloonGame", false);
    }
}
