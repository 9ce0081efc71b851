/*
 * Extends Screen with raw touch input, listener registration, back-key handling, a name and
 * suspend/restore hooks.
 */
package com.meldano.core.screen;

public interface GameScreen extends Screen {
    void touchDown(int x, int y, int pointer);

    void addListener(ScreenListener listener);

    void touchUp(int x, int y, int pointer);

    void touchDragged(int x, int y, int pointer);

    boolean handleBack();

    String getName();

    void suspend();

    void restore();
}
