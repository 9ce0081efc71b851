/*
 * Builds the map from screen id to provider. Most screens are loaded from XML page files, two of
 * them with a handler callback attached, and the main game uses its own factory.
 */
package com.meldano.balloon.gui.screens;

import com.meldano.core.screen.FileScreenProvider;

import java.util.HashMap;
import java.util.Map;

public class ScreenRegistry  {
    
    /**
     * Each call returns a new map holding new providers and handlers.
     */
    public static final Map createScreens() {

        final Map screens = new HashMap();

        screens.put("gamePresentation", new FileScreenProvider("gamePresentationPage.xml"));
        screens.put("closingDialog", new FileScreenProvider("closingDialog.xml"));
        
        screens.put("gameOverScreen", new FileScreenProvider("gameOverDialog.xml",new GameOverHandler()));
        screens.put("optionsDialog", new FileScreenProvider("optionsDialog.xml",new OptionsHandler()));
        screens.put("fullscreenAd", new FileScreenProvider("fullscreenAd.xml"));
        screens.put("balloonGame", new GameScreenFactory());
        screens.put("pauseScreen", new FileScreenProvider("pauseDialog.xml"));

        return screens;
    }
}
