package com.meldano.core.ui.actor.widget;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.math.g;

/**
 * Draws a static or animated asset. It starts disabled, so hit() reports nothing until
 * setEnabled(true).
 */
public class SpriteActor extends AbstractActor {

    private r region;
    private a_2 animation;
    public float rotation = 0;
    private String path;
    private final boolean animated;

    public SpriteActor(String name, g bounds, String path, boolean animated) {
        super(name, bounds);
        this.animated = animated;
        setPath(path);
        setEnabled(false);
    }

    public SpriteActor(String name, g bounds, String path) {
        this(name, bounds, path, false);
    }

    @Override
    public void draw(i batch, float parentAlpha) {
        if (!visible || path == null)
            return;
        if (animated) {
            batch.a(animation.a(parentAlpha, true), bounds.a, bounds.b, bounds.c, bounds.d);
        } else {
            // Half of bounds.c and bounds.d go in with the rotation. For example, 64 and 32 give
            // 32 and 16.
            batch.a(region, bounds.a, bounds.b, bounds.c / 2f, bounds.d / 2f, bounds.c, bounds.d,
                    1f, 1f, rotation);
        }
    }

    /**
     * Final because the constructor calls it, so no subclass override can run before the subclass
     * is built.
     */
    public synchronized final void setPath(String path) {
        if ((this.path != null && !this.path.equals(path)) || (this.path == null && path != null)) {
            this.path = path;
            // Before load() only the path is stored, and load() fetches the asset.
            if (loaded)
                loadAsset();
        }
    }

    private void loadAsset() {
        if (path != null) {
            if (animated)
                animation = AssetLoader.getInstance().get(path, a_2.class);
            else
                region = AssetLoader.getInstance().get(path, r.class);
        }
    }

    @Override
    public void load() {
        loaded = true;
        loadAsset();
    }

    @Override
    public void unload() {
        loaded = false;
        region = null;
    }

}
