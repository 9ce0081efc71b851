/*
 * StageScreen's render calls onInit once, then onUpdate every frame.
 */
package com.meldano.core.screen;

public interface ScreenCallback {
    void onInit(StageScreen screen);

    void onUpdate(StageScreen screen, float delta);
}
