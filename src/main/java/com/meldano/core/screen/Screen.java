package com.meldano.core.screen;

/**
 * libGDX's Screen with what ScreenManager asks of every screen it holds. A screen without a name,
 * such as the loading LogoScreen, is shown at once; by default it takes no input.
 */
public interface Screen extends com.badlogic.gdx.Screen {
    default String getName() {
        return null;
    }

    default void suspend() {
    }

    default void restore() {
    }

    default void addListener(ScreenListener listener) {
    }

    default boolean handleBack() {
        return false;
    }

    default void touchDown(int x, int y, int pointer) {
    }

    default void touchUp(int x, int y, int pointer) {
    }

    default void touchDragged(int x, int y, int pointer) {
    }
}
