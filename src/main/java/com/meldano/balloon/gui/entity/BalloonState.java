package com.meldano.balloon.gui.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Callbacks a balloon forwards to its current state: updating, drawing, cloud contact, power-ups
 * and bursting.
 */
public interface BalloonState
{
	void update(float delta);
	void setCloud(CloudType type);
	void onPowerUp(PowerUpType type);
	void render(SpriteBatch batch);
	void reset();
	void toBang();
	void onEnd();
}
