/*
 * Highlights a comic bubble while the page element with the same name is pressed and removes the
 * highlight on release. It looks the actor up on the screen given at construction. All other
 * screen events are ignored.
 */
package com.meldano.core.ui.actor.widget;

import com.meldano.core.ui.actor.Actor;
import com.meldano.core.screen.ScreenListener;
import com.meldano.core.screen.StageScreen;

public class HighlightListener implements ScreenListener {

    private final StageScreen screen;

    public HighlightListener(StageScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onDown(float x, float y, int pointer) {
    }

    @Override
    public void onUp(float x, float y, int pointer) {
    }

    @Override
    public void onClick(float x, float y) {
    }

    @Override
    public void onDrag(float x, float y, int pointer) {
    }

    @Override
    public boolean onBackPressed(StageScreen screen) {
        // Returns false for every back press, whichever screen is passed.
        return false;
    }

    @Override
    public void onPageDown(String name) {
        // getActor may yield any actor or null, and instanceof is false for null.
        final Actor actor = screen.getActor(name);
        if (actor instanceof ComicBubbleActor) {
            ((ComicBubbleActor) actor).setHighlighted(true);
        }
    }

    @Override
    public void onPageRelease(String name) {
        // Same lookup as onPageDown; actors that are not bubbles are left as they are.
        final Actor actor = screen.getActor(name);
        if (actor instanceof ComicBubbleActor) {
            ((ComicBubbleActor) actor).setHighlighted(false);
        }
    }

    @Override
    public void onPageClick(String name) {
    }

}
