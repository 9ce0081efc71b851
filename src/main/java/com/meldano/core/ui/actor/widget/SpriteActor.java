/*
 * Draws one image or looping animation, fetched from the asset loader by path, into its bounds.
 * Static images can rotate about their centre using the public rotation field. The path may change
 * at any time; the asset is fetched at once when loaded and otherwise at load. Sprites are
 * disabled at construction, so they never report hits.
 */
package com.meldano.core.ui.actor.widget;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class SpriteActor extends AbstractActor {

    private TextureRegion region;
    private Animation<TextureRegion> animation;
    /**
     * Degrees passed straight to SpriteBatch.draw; only static images use it.
     */
    public float rotation = 0;
    private String path;
    private final boolean animated;

    public SpriteActor(String name, Rectangle bounds, String path, boolean animated) {
        super(name, bounds);
        this.animated = animated;
        setPath(path);
        setEnabled(false);
    }

    /**
     * Defaults to a static, non-animated image.
     */
    public SpriteActor(String name, Rectangle bounds, String path) {
        this(name, bounds, path, false);
    }

    @Override
    public void draw(SpriteBatch batch, float elapsed) {
        if (!visible || path == null)
            return;
        if (animated) {
            batch.draw(animation.getKeyFrame(elapsed, true), bounds.x, bounds.y, bounds.width, bounds.height);
        } else {
            // Half of bounds.width and bounds.height go in with the rotation. For example, 64 and 32 give
            // 32 and 16.
            batch.draw(region, bounds.x, bounds.y, bounds.width / 2f, bounds.height / 2f, bounds.width, bounds.height,
                    1f, 1f, rotation);
        }
    }

    public synchronized final void setPath(String path) {
        // An unchanged path, including null to null, returns without fetching again.
        if ((this.path != null && !this.path.equals(path)) || (this.path == null && path != null)) {
            this.path = path;
            if (loaded)
                loadAsset();
        }
    }

    private void loadAsset() {
        if (path != null) {
            if (animated)
                animation = AssetLoader.getInstance().get(path, Animation.class);
            else
                region = AssetLoader.getInstance().get(path, TextureRegion.class);
        }
    }

    @Override
    public void load() {
        loaded = true;
        loadAsset();
    }

    @Override
    public void unload() {
        // Clearing loaded makes later setPath calls wait until load runs again before fetching.
        loaded = false;
        region = null;
    }

}
