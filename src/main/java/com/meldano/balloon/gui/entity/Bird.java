/*
 * A hazard with a looping animation that bursts the balloon on contact. It drifts sideways at a
 * starting speed of 50 and bounces between the screen edges. When moving left it is mirrored by
 * drawing from the right edge with a negative width. Each reset places it at a random x across the
 * 480-wide view.
 */
package com.meldano.balloon.gui.entity;

import com.meldano.balloon.gui.state.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Bird extends Hazard
{
	public Bird(float x, float y)
	{
		super(x, y, 60, 45, "bird", true, "bird");
		this.origin.x = 50;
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
	public void render(SpriteBatch batch)
	{
		//draw facing moving direction
		if (origin.x >= 0) {
			batch.draw(
					animation.getKeyFrame(elapsed, true),
					getBounds().x,
					getBounds().y,
					getBounds().width,
					getBounds().height
			);
		}
		else {
			batch.draw(
					animation.getKeyFrame(elapsed, true),
					getBounds().x+getBounds().width,
					getBounds().y,
					-getBounds().width,
					getBounds().height
			);
		}
	}

	@Override
	public void reset(float height)
	{
		super.reset(height);
		// The height comes from Hazard.reset, and only x is randomised, within 0 to 480.
		setCenter(480f*random.nextFloat(), getCenter().y);
	}
}
