/*
 * Screen provider that builds a new GameScreen on each create call.
 */
package com.meldano.balloon.gui.screens;

import com.meldano.core.screen.Screen;
import com.meldano.core.screen.ScreenProvider;

final class GameScreenFactory implements ScreenProvider {

    @Override
    public Screen create() {
        return new GameScreen();
    }

}
