package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.engine.game.scene.SizedBody;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Backdrop extends SizedBody {

    private float offsetY;
    private final TextureRegion texture;

    public Backdrop(String textureName, float y) {
        super(240, y, 480, 200);

        texture = AssetLoader.getInstance().get(textureName, TextureRegion.class);
        // update subtracts origin.y times delta from the centre each call, so 10 with a delta of
        // 0.5 lowers it by 5.
        origin.y = 10;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void draw(SpriteBatch batch) {
        batch.draw(texture, getBounds().x, getBounds().y + offsetY - 400, getBounds().width,
                        getBounds().height);
    }

    /**
     * Unlike draw, this leaves out getBounds().y, so movement from update has no effect here.
     */
    public void drawStatic(SpriteBatch batch) {
        batch.draw(texture, getBounds().x, offsetY - 400, getBounds().width, getBounds().height);
    }

    public void update(float delta) {
        setCenter(getCenter().x, getCenter().y - origin.y * delta);
    }

    public void reset() {
        setCenter(getCenter().x, 100);
    }
}
