/*
 * One mode of a Scene, which gets the scene's pause, update, render and dispose calls; enter is
 * given the state passed as last to changeState.
 */
package com.meldano.core.engine.game.scene;

import com.meldano.core.screen.StageScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;

public interface State
{

	void pause();

	void enter( State from );

	void render( OrthographicCamera camera, float delta, StageScreen screen );

	/**
	 * Called by Scene right after render, with the scene's shared SpriteBatch.
	 */
	void renderShapes( OrthographicCamera camera, SpriteBatch batch, StageScreen screen );

	void update();

	void dispose();
}
