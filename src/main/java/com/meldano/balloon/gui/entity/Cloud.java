package com.meldano.balloon.gui.entity;

import com.meldano.balloon.gui.state.GameWorld;
import com.meldano.core.engine.game.geom.RectUtils;

public class Cloud extends Hazard
{
	public final CloudType type;
	public boolean drifting = false;

	public Cloud(float x, float y, CloudType type)
	{
		// type.raining is passed as loop, so raining types animate.
		super(x, y, type.width, type.height, type.texture, type.raining, type.soundName);
		this.type = type;
		this.origin.x = 100;
	}

	@Override
	public void update(float delta)
	{
		super.update(delta);
		if (drifting) {
			super.drift(delta);
		}
	}

	@Override
	public boolean collidesWith(Balloon balloon)
	{
		// Collides only when the balloon center y plus half of getBounds().height is at or below the
		// cloud center y, and the bounds overlap.
		return balloon.getCenter().y + balloon.getBounds().height / 2 <= getCenter().y &&
				RectUtils.overlaps(balloon.getBounds(), getBounds());
	}

	@Override
	public void onHit(GameWorld game)
	{
		game.balloon.setCloud(type);
	}

	@Override
	public void reset(float height)
	{
		super.reset(height);

		//drift sideways only sometimes
		drifting = random.nextFloat() < 0.5f;
		//reposition
		setCenter(480f*random.nextFloat(), getCenter().y);
	}
}
