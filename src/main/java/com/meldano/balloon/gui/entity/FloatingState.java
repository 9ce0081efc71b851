package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The default balloon state. Touching a cloud switches the balloon to hanging with that cloud's
 * type.
 */
public class FloatingState extends BaseBalloonState
{
	private final Animation<TextureRegion> balloonAnimation;

	protected FloatingState(Balloon state)
	{
		super(state);
		this.balloonAnimation = (Animation) AssetLoader.getInstance().get("balloon", Animation.class);
	}

	@Override
	public void setCloud(CloudType type)
	{
		// setState runs the hanging reset only if the balloon is not already hanging.
		state.setState(BalloonStateFactory.getInstance().getHanging(type));
	}

	@Override
	public void render(SpriteBatch shapeRenderer)
	{
		shapeRenderer.draw(balloonAnimation.getKeyFrame(elapsed, true),
				state.getBounds().x,
				state.getBounds().y,
				state.getBounds().width,
				state.getBounds().height);

		super.render(shapeRenderer);
	}
}
