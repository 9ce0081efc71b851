/*
 * Single no-argument callback, used as ScreenManager's one-time startup hook.
 */
package com.meldano.core.game;

public interface Updatable {

    void update();
}
