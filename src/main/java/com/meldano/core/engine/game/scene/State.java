package com.meldano.core.engine.game.scene;

import com.meldano.core.screen.StageScreen;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.j;

/**
 * One mode of a Scene. enter receives whatever changeState was given as the previous state.
 */
public interface State
{

	void create();

	void enter( State from );

	void render( j batch, float delta, StageScreen screen );

	void renderShapes( j batch, i shapes, StageScreen screen );

	void update();

	void dispose();
}
