/*
 * Shared base for game states. It draws the world each frame and leaves every other State callback
 * empty for subclasses to override. Drawing runs background, flyers, visible hazards, balloon,
 * wind effects, then any state extra, all in one batch, so later items cover earlier ones.
 * StateFactory sets maxHeight when it hands a state out.
 */
package com.meldano.balloon.gui.state;

import com.meldano.balloon.gui.entity.Hazard;
import com.meldano.balloon.gui.entity.WindDirection;
import com.meldano.core.engine.game.scene.State;
import com.meldano.core.screen.StageScreen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public abstract class AbstractGameState implements GameState
{
	protected GameWorld game;
	protected float maxHeight;

	protected AbstractGameState(GameWorld game)
	{
		this.game = game;
	}

	@Override
	public void renderShapes(OrthographicCamera camera, SpriteBatch batch, StageScreen stageScreen)
	{
		batch.setProjectionMatrix(camera.combined);

		batch.begin();
		//draw background behind everything else
		game.background.render(batch);
		for (int i=0; i < game.flyers.size(); i++) {
			game.flyers.get(i).render(batch);
		}

		for (int i=0; i < game.obstacles.size(); i++) {
			Hazard hazard = game.obstacles.get(i);
			// Only hazards whose center lies in the 480 by 800 view around the camera are drawn;
			// with the camera at y 400 that means a center y from 0 to 800.
			if(isVisible(camera.position, hazard.getCenter().x, hazard.getCenter().y)) {
				hazard.render(batch);
			}
		}

		//draw flying balloon
		game.balloon.render(batch);

		//draw effects
		game.effects.draw(batch);

		renderExtra(camera, batch);

		batch.end();
		// The camera is updated after drawing, so this frame used the previous combined matrix,
		// and the batch gets the new one for its next draw.
		camera.update();
		batch.setProjectionMatrix(camera.combined);
	}

	protected void renderExtra(OrthographicCamera camera, SpriteBatch batch)
	{
		//sub states may render extra shapes
	}

	private boolean isVisible(Vector3 cameraPosition, float x, float y)
	{
		return cameraPosition.y - 400 <= y && cameraPosition.y + 400 >= y &&
				cameraPosition.x - 240 <= x && cameraPosition.x + 240 >= x;
	}

	@Override
	public void render(OrthographicCamera camera, float delta, StageScreen stageScreen)
	{
		//initial behavior: do nothing
	}

	@Override
	public void pause()
	{
		//initial behavior: do nothing
	}

	@Override
	public void dispose()
	{
		//initial behavior: do nothing
	}

	@Override
	public void update()
	{
		//initial behavior: do nothing
	}

	@Override
	public void enter(State previousState)
	{
		//initial behavior: do nothing
	}

	@Override
	public void handleTouch(WindDirection direction)
	{
		//initial behavior: do nothing
	}

	@Override
	public float getMaxHeight()
	{
		return maxHeight;
	}
}
