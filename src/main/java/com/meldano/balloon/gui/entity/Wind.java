/*
 * A wind gust sprite that is drawn only between start and stop. start also records the direction
 * and plays the "wind" sound, and draw mirrors the texture for LEFT. update does nothing, so the
 * drawn position changes only through offsetY, which shifts the drawn y without moving the body.
 */
package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.scene.SizedBody;
import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.audio.SoundManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Wind extends SizedBody {

    public WindDirection direction = WindDirection.LEFT;
    private final TextureRegion texture;
    private final SoundManager soundPlayer;
    private float offsetY;
    private boolean active;

    public Wind() {
        super(180, 180, 120, 91);

        texture = AssetLoader.getInstance().get("wind", TextureRegion.class);
        soundPlayer = SoundManager.getInstance();
    }

    public void update(float delta) {

    }

    public void draw(SpriteBatch batch) {

        if (active) {
            switch (direction) {
                // The x is moved right by the width so that, with the negative width, the mirrored
                // image covers the same span as RIGHT; with centre x 180 and width 120 it runs
                // from 300 back to 180.
                case LEFT:
                    // Negative width mirrors the texture horizontally
                    batch.draw(texture, getCenter().x + getBounds().width, getCenter().y
                                    + offsetY, -getBounds().width, getBounds().height);
                    break;
                case RIGHT:
                    batch.draw(texture, getCenter().x, getCenter().y + offsetY,
                                    getBounds().width, getBounds().height);
                    break;
            }
        }
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void start(WindDirection direction) {
        active = true;
        this.direction = direction;
        soundPlayer.playSound("wind");
    }

    public void stop() {
        active = false;
    }

}
