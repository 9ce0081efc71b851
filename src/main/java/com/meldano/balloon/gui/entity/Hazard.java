/*
 * Base for obstacles the balloon can hit. It advances an animation clock and draws either a
 * looping animation or a still region, chosen once by the loop flag. Subclasses decide what a hit
 * does. SteeringState checks collidesWith each frame and calls onHit, then update, and playSound
 * once the hazard is in range. reset moves the hazard to a new height and re-arms its one-shot
 * sound.
 */
package com.meldano.balloon.gui.entity;

import com.meldano.balloon.gui.state.GameWorld;
import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.audio.SoundManager;
import com.meldano.core.engine.game.geom.RectUtils;
import com.meldano.core.engine.game.scene.SizedBody;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

public abstract class Hazard extends SizedBody
{
	protected final Animation<TextureRegion> animation;
	protected float elapsed;
	private final TextureRegion region;
	private final String soundName;
	private boolean triggered = false;
	/**
	 * One generator shared by all hazards, used by subclasses for random placement and drift
	 * choices.
	 */
	protected static final Random random = new Random();
	
	public Hazard(float x, float y, float width, float height, String asset, boolean loop, String soundName)
	{
		super(x, y, width, height);
		this.soundName = soundName;
		// Exactly one of animation and region is set, and render tests animation for null to
		// choose between them.
		if(loop) {
			this.animation = AssetLoader.getInstance().get(asset, Animation.class);
			region = null;
		}
		else {
			this.animation = null;
			this.region = AssetLoader.getInstance().get(asset, TextureRegion.class);
		}
	}

	public void update(float delta)
	{
		elapsed += delta;
	}

	public void render(SpriteBatch batch)
	{
		if(animation == null) {
			batch.draw(
					region,
					getBounds().x,
					getBounds().y,
					getBounds().width,
					getBounds().height);
		}
		else {
			batch.draw(
					animation.getKeyFrame(elapsed, true),
					getBounds().x,
					getBounds().y,
					getBounds().width,
					getBounds().height);
		}
	}

	public abstract void onHit(GameWorld game);

	public boolean collidesWith(Balloon balloon)
	{
		return RectUtils.overlaps(balloon.getBounds(), getBounds());
	}

	public void reset(float height)
	{
		setCenter(getCenter().x, height);
		triggered = false;
	}
	
	/**
	 * Bounces off the edges. On crossing an edge the speed reverses and the center is clamped half
	 * of getBounds().width inside. For example, a width of 60 keeps the center within 30..450.
	 */
	public void drift(float delta)
	{
		//fly horizontally
		setCenter(getCenter().x+ origin.x*delta, getCenter().y);
		if (getCenter().x < getBounds().width/2) { //left edge
			origin.x = -origin.x;
			setCenter(getBounds().width/2, getCenter().y);
		}
		if (getCenter().x > 480-getBounds().width/2) { //right edge
			origin.x = -origin.x;
			setCenter(480-getBounds().width/2, getCenter().y);
		}
	}

	public void playSound()
	{
		// triggered makes the sound play at most once between resets, and a null soundName never
		// plays.
		if (!triggered && soundName != null) {
			SoundManager.getInstance().playSound(soundName);
			triggered = true;
		}
	}
}
