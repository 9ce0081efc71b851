package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BangState extends BaseBalloonState
{
	private final Animation<TextureRegion> bangAnimation;

	protected BangState(Balloon balloon)
	{
		super(balloon);
		bangAnimation = AssetLoader.getInstance().get("balloonBang", Animation.class);
	}

	@Override
	public void reset()
	{
		super.reset();
		audio.playSound("bang");
		audio.vibrate(50);
		// Keeping power above 0 lets steering continue while the bang plays. After 0.3 s, update
		// sets it below 0, which ends the steering balloon.
		balloon.power = 0.1f; //almost no power left
	}

	@Override
	public void update(float delta)
	{
		// No call to super, so the balloon neither moves nor drains power while popping.
		if(elapsed >= 0.3) {
			balloon.power = -0.1f;
		}
		elapsed+=delta;
	}

	@Override
	public void render(SpriteBatch batch)
	{
		//render full animation once
		batch.draw(bangAnimation.getKeyFrame(elapsed, false),
				balloon.getBounds().x,
				balloon.getBounds().y,
				balloon.getBounds().width,
				balloon.getBounds().height);

		super.render(batch);
	}
}
