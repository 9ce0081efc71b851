/*
 * A balloon body that forwards its update, render, cloud, end, power-up and bang calls to its
 * current BalloonState. Each constructor call re-initialises the shared BalloonStateFactory with
 * this balloon, so every state handed out afterwards acts on the most recently built balloon.
 */
package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.scene.SizedBody;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Balloon extends SizedBody
{
	public float maxHeight;
	public float power;
	private BalloonState state;
	
	public Balloon(float x, float y)
	{
		super(x, y, 120, 157); //calculated as bounds*1.3083
		BalloonStateFactory.init(this);
		state = BalloonStateFactory.getInstance().getFloating();
	}

	public void reset()
	{
		// Assigns floating directly instead of through setState, so the floating state's reset is
		// not called and its elapsed time carries on.
		state = BalloonStateFactory.getInstance().getFloating();
		origin.x = 0;
		origin.y = 150f;
		power = 100f;
	}

	public void setMaxHeight(float maxHeight)
	{
		this.maxHeight = maxHeight;
	}

	public void update(float delta)
	{
		state.update(delta);
	}

	public void setCloud(CloudType cloud)
	{
		state.setCloud(cloud);
	}

	public void end()
	{
		state.onEnd();
	}

	public void setState(BalloonState state)
	{
		// Only a different state is reset, so re-entering the current state keeps its elapsed time
		// and does not replay its reset sounds.
		if(this.state != state) {
			state.reset();
			this.state = state;
		}
	}

	public void render(SpriteBatch batch)
	{
		state.render(batch);
	}

	public boolean collectPowerUp(PowerUpType powerUp)
    {
    	state.onPowerUp(powerUp);
		
		return true;
	}

	public boolean bang()
	{
		state.toBang();
		return true;
	}
}
