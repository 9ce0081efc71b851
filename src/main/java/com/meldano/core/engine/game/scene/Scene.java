/*
 * Base for a scene that passes pause, update, render and disposal on to its current State and owns
 * a SpriteBatch for shape drawing. changeState tells listeners about the outgoing and incoming
 * state before it switches, then calls enter on the new one. A state must be set before pause,
 * update, render or dispose, because each of them calls a method on it.
 */
package com.meldano.core.engine.game.scene;

import com.meldano.core.screen.StageScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;

import java.util.ArrayList;
import java.util.List;

public abstract class Scene
{

	protected OrthographicCamera camera;
	protected State                           state;

	private final List listeners;
	private final SpriteBatch batch;


	public Scene( OrthographicCamera camera )
	{

		this.listeners = new ArrayList();
		this.camera = camera;
		this.batch = new SpriteBatch();
	}

	public void pause()
	{

		this.state.pause();
	}

	public void update()
	{

		this.state.update();
	}

	public void dispose()
	{

		this.state.dispose();
		this.batch.dispose();
	}

	/**
	 * Listeners receive the state field as the old state, not the last argument, which may differ;
	 * only enter is given last.
	 */
	public void changeState( State last, State state )
	{

		for ( int i = 0; i < this.listeners.size(); i++ ) {

			( ( StateListener ) this.listeners.get( i ) ).onStateChanged( this.state, state );
		}

		this.state = state;
		this.state.enter( last );
	}

	public void addListener( StateListener listener )
	{

		this.listeners.add( listener );
	}

	public void render( float delta, StageScreen screen )
	{

		this.state.render( this.camera, delta, screen );
		// Shapes are drawn after the main render, with the scene's own batch.
		this.state.renderShapes( this.camera, this.batch, screen );
	}

}
