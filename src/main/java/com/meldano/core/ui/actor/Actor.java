package com.meldano.core.ui.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Minimal interface for components drawn on the screen.
 */
public interface Actor {

    /**
     * Implementations report a hit only when the point lies on the actor.
     */
    public boolean hit(float x, float y);

    public void draw(SpriteBatch batch, float elapsed);

    public String getName();

    public void load();

    public void unload();

}
