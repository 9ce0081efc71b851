package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The balloon on a cloud. It does not rise, and power drains by cloud.powerDrain per second on top of
 * the base 9.
 */
public class HangingState extends BaseBalloonState
{
	private boolean hanging = false;
	public CloudType cloud;
	private final Animation<TextureRegion> balloonAnimation;
	private final Animation<TextureRegion> flattenedAnimation;

	protected HangingState(Balloon balloon)
	{
		super(balloon);
		this.balloonAnimation = AssetLoader.getInstance().get("balloon", Animation.class);
		this.flattenedAnimation = AssetLoader.getInstance().get("balloonFlattened", Animation.class);
	}

	@Override
	public void reset()
	{
		super.reset();
		// cloud must already be set through getHanging. Only clouds with a powerDrain above 0 flatten
		// the balloon, play the sound and vibrate.
		if (cloud.powerDrain > 0) {
			hanging = true;
			audio.playSound("hanging");
			audio.vibrate(100);
		}
		else {
			hanging = false;
		}
	}

	@Override
	public void update(float delta)
	{
		super.update(delta);
		// For example, THUNDER drains 9 + 100 = 109 power per second.
		balloon.power -= delta*cloud.powerDrain;
	}

	@Override
	public void render(SpriteBatch batch)
	{
		batch.draw(hanging? flattenedAnimation.getKeyFrame(elapsed, true) : balloonAnimation.getKeyFrame(elapsed, true),
				balloon.getBounds().x,
				balloon.getBounds().y,
				balloon.getBounds().width,
				balloon.getBounds().height);

		super.render(batch);
	}

	@Override
	public void onEnd()
	{
		super.onEnd();

		audio.stopSound("hanging");
		// Leaving the cloud returns the balloon to floating.
		balloon.setState(BalloonStateFactory.getInstance().getFloating());
	}

	@Override
	protected float getSway()
	{
		return 0; //don't rise when hanging on cloud
	}
}
