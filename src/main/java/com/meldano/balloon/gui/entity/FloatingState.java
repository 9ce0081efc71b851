/*
 * Draws the looping balloon animation over the balloon bounds, then lets the base class add the
 * twine below it. Movement, power drain and edge wrapping all come from BaseBalloonState; only
 * cloud contact differs here.
 */
package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The default balloon balloon. Touching a cloud switches the balloon to hanging with that cloud's
 * type.
 */
public class FloatingState extends BaseBalloonState
{
	private final Animation<TextureRegion> balloonAnimation;

	protected FloatingState(Balloon balloon)
	{
		super(balloon);
		this.balloonAnimation = AssetLoader.getInstance().get("balloon", Animation.class);
	}

	@Override
	public void setCloud(CloudType type)
	{
		// getHanging stores the type before setState calls HangingState.reset, which reads it to
		// decide whether to flatten the balloon, play the sound and vibrate.
		balloon.setState(BalloonStateFactory.getInstance().getHanging(type));
	}

	@Override
	public void render(SpriteBatch batch)
	{
		batch.draw(balloonAnimation.getKeyFrame(elapsed, true),
				balloon.getBounds().x,
				balloon.getBounds().y,
				balloon.getBounds().width,
				balloon.getBounds().height);

		super.render(batch);
	}
}
