/*
 * Receives touch, click, page and back-key events from StageScreen in world coordinates. An
 * onBackPressed that returns true stops later listeners from seeing the press.
 */
package com.meldano.core.screen;

public interface ScreenListener {
    public void onDown(float x, float y, int pointer);

    public void onUp(float x, float y, int pointer);

    public void onDrag(float x, float y, int pointer);

    public void onClick(float x, float y);

    public boolean onBackPressed(StageScreen screen);

    public void onPageClick(String id);

    public void onPageDown(String id);

    void onPageRelease(String id);
}
