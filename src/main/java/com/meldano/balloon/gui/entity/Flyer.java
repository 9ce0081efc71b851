/*
 * Moves horizontally by origin.x per second and draws one of two animations by direction, but only
 * after start has set a direction and made it active. update keeps moving it and advancing its
 * clock either way. SteeringState sets the offset to the camera y each frame, which shifts the
 * drawn position but not the bounds.
 */
package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.engine.game.scene.SizedBody;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Flyer extends SizedBody
{
	private final boolean flipped;
	private final Animation<TextureRegion> leftAnimation;
	private final Animation<TextureRegion> rightAnimation;
	private float offset;
	private float elapsed = 0;
	private FlyerDirection direction;
	private boolean active;

	public Flyer(FlyerType type)
	{
		// Starts at x 600, y -200; the drawn y is the bounds y plus offset.
		super(600, -200, 100, 50);
		this.leftAnimation = AssetLoader.getInstance().get(type.leftTexture, Animation.class);
		this.rightAnimation = AssetLoader.getInstance().get(type.rightTexture, Animation.class);
		this.flipped = type.flipped;
		this.origin.x = -100;
	}

	public void update(float delta)
	{
		elapsed+=delta;
		setCenter(getCenter().x+origin.x*delta, getCenter().y);
	}

	public void render(SpriteBatch batch)
	{
		// direction stays null until start runs, so this check also keeps the switch from reading
		// a null value.
		if(active) {
			switch (direction) {
				case TO_LEFT:
					batch.draw(
							leftAnimation.getKeyFrame(elapsed, true),
							getBounds().x,
							getBounds().y + offset,
							getBounds().width,
							getBounds().height);
					break;
				case TO_RIGHT:
					batch.draw(
							rightAnimation.getKeyFrame(elapsed, true),
							flipped? getBounds().x + getBounds().width : getBounds().x,
							getBounds().y + offset,
							flipped? -getBounds().width : getBounds().width,
							getBounds().height);
					break;
			}
		}
	}

	public void setOffset(float offset)
	{
		this.offset = offset;
	}

	public void start(FlyerDirection direction)
	{
		this.direction = direction;
		this.origin.x = direction.speed;
		// Moves only x to the direction's start, keeps y, and restarts the animation clock.
		setCenter(direction.startX, getCenter().y);
		active = true;
		elapsed = 0;
	}
}
