package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.engine.game.scene.SizedBody;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.r;

public class Backdrop extends SizedBody {

    private float offsetY;
    private final r texture;

    public Backdrop(String textureName, float y) {
        super(240, y, 480, 200);

        texture = (r) AssetLoader.getInstance().get(textureName, r.class);
        // update subtracts origin.f times delta from the centre each call, so 10 with a delta of
        // 0.5 lowers it by 5.
        origin.f = 10;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void draw(i batch) {
        batch.a(texture, getBounds().a, getBounds().b + offsetY - 400, getBounds().c,
                        getBounds().d);
    }

    /**
     * Unlike draw, this leaves out getBounds().b, so movement from update has no effect here.
     */
    public void drawStatic(i batch) {
        batch.a(texture, getBounds().a, offsetY - 400, getBounds().c, getBounds().d);
    }

    public void update(float delta) {
        setCenter(getCenter().e, getCenter().f - origin.f * delta);
    }

    public void reset() {
        setCenter(getCenter().e, 100);
    }
}
