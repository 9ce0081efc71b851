package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BangState extends BaseBalloonState
{
	private final Animation<TextureRegion> bangAnimation;

	protected BangState(Balloon state)
	{
		super(state);
		bangAnimation = (Animation) AssetLoader.getInstance().get("balloonBang", Animation.class);
	}

	@Override
	public void reset()
	{
		super.reset();
		scene.playSound("bang");
		scene.vibrate(50);
		// Keeping power above 0 lets steering continue while the bang plays. After 0.3 s, update
		// sets it below 0, which ends the steering state.
		state.power = 0.1f; //almost no power left
	}

	@Override
	public void update(float delta)
	{
		// No call to super, so the balloon neither moves nor drains power while popping.
		if(elapsed >= 0.3) {
			state.power = -0.1f;
		}
		elapsed+=delta;
	}

	@Override
	public void render(SpriteBatch shapeRenderer)
	{
		//render full animation once
		shapeRenderer.draw(bangAnimation.getKeyFrame(elapsed, false),
				state.getBounds().x,
				state.getBounds().y,
				state.getBounds().width,
				state.getBounds().height);

		super.render(shapeRenderer);
	}
}
