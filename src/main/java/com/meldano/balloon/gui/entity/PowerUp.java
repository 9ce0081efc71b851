/*
 * A power-up that only counts once: onHit marks it collected only when the balloon's
 * collectPowerUp accepts its type, and once collected it is not drawn until reset places it again.
 */
package com.meldano.balloon.gui.entity;

import com.meldano.balloon.gui.state.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class PowerUp extends Hazard {

    private final PowerUpType type;
    private boolean collected = false;

    public PowerUp(float x, float y, PowerUpType type) {
        super(x, y, type.width, type.height, type.textureName, true, null);

        this.type = type;
    }

    @Override
    public void onHit(GameWorld game) {

        // Checking collected first means collectPowerUp is not called again while the balloon
        // still overlaps a power-up it already took.
        if (!collected && game.balloon.collectPowerUp(type)) {
            collected = true;
        }
    }

    @Override
    public void render(SpriteBatch batch) {

        if (!collected) {
            super.render(batch);
        }
    }

    @Override
    public void reset(float height) {
        super.reset(height);

        // Place at a random horizontal position that keeps the power-up fully on screen
        setCenter(random.nextFloat() * (480 - type.width) + type.width / 2.0f, getCenter().y);
        // Clearing the flag lets a pooled power-up be shown and collected again after reuse.
        collected = false;
    }
}
