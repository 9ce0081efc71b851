package com.meldano.core.game;

/**
 * Screen navigator definition
 * 
 */
public interface ScreenNavigator {

    /**
     * Shows a new screen overlapped or opens the screen as new
     * 
     * @param screen
     *            Root key name of the screen
     * @param overlap
     *            Indicates whether to overlap screen with previous screen or
     *            not
     */
    void showScreen(String screen, boolean overlap);

    /**
     * Goes back on the screen stack
     */
    void goBack();

}
