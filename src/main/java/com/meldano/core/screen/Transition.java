package com.meldano.core.screen;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * StageScreen calls begin from show() and end from dispose(). Between them it calls updateBefore before
 * drawing and updateAfter after drawing. Once either returns true, both stop being called.
 */
public interface Transition {

    /**
     * @return true if completed transition
     */
    public boolean updateBefore(float delta, SpriteBatch batch, OrthographicCamera cam);

    public void begin(SpriteBatch batch, OrthographicCamera cam);

    public void end(SpriteBatch batch, OrthographicCamera cam);

    /**
     * @return true if completed transition
     */
    public boolean updateAfter(float delta, SpriteBatch batch, OrthographicCamera cam);
}
