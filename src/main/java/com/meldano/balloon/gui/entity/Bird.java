package com.meldano.balloon.gui.entity;

import com.meldano.balloon.gui.state.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A hit pops the balloon. The bird drifts sideways at 50 per second and bounces at the edges.
 */
public class Bird extends Hazard
{
	public Bird(float x, float y)
	{
		super(x, y, 60, 45, "bird", true, "bird");
		this.origin.e = 50;
	}

	@Override
	public void onHit(GameWorld game)
	{
		game.balloon.bang();
	}

	@Override
	public void update(float delta)
	{
		super.update(delta);
		super.drift(delta);
	}

	@Override
	public void render(SpriteBatch shapeRenderer)
	{
		//draw facing moving direction
		if (origin.e >= 0) {
			shapeRenderer.draw(
					animation.getKeyFrame(elapsed, true),
					getBounds().a,
					getBounds().b,
					getBounds().c,
					getBounds().d
			);
		}
		else {
			shapeRenderer.draw(
					animation.getKeyFrame(elapsed, true),
					getBounds().a+getBounds().c,
					getBounds().b,
					-getBounds().c,
					getBounds().d
			);
		}
	}

	@Override
	public void reset(float height)
	{
		super.reset(height);
		// Respawns the bird at a random x in [0,480).
		setCenter(480f*random.nextFloat(), getCenter().f);
	}
}
