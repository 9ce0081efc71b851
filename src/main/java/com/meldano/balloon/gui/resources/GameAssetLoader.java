/*
 * Builds the game's sprite animations from regions in the "game" atlas and hands each to an
 * AssetConsumer under a name. The constructor fixes the atlas name. onLoaded reads every frame
 * from the shared AssetLoader singleton, so all named regions must already be available there when
 * it runs. Each libGDX Animation takes a per-frame duration followed by its key frames. The full
 * cycle time is the duration times the frame count.
 */
package com.meldano.balloon.gui.resources;

import com.meldano.core.engine.game.assets.AssetConsumer;
import com.meldano.core.engine.game.assets.AssetLoadListener;
import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.engine.game.assets.AssetProvider;
import com.meldano.core.engine.game.assets.AtlasProvider;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Loads the assets to be used in the game.
 *
 */
public class GameAssetLoader extends AtlasProvider implements AssetProvider, AssetLoadListener {

    /**
     * Uses the "game" atlas.
     */
    public GameAssetLoader() {
        super("game");
    }

    @Override
    public void onLoaded(final AssetConsumer assetConsumer) {
        final AssetLoader loader = AssetLoader.getInstance();
        // Fourteen frames at 0.4 s give a 5.6 s cycle. The cycle mostly alternates balloon01 and
        // balloon02, with balloon03 as the 8th and 14th frames, so that pose appears twice per
        // cycle.
        assetConsumer.accept("balloon", new Animation(0.4f,
                loader.get("balloon01", TextureRegion.class), loader.get("balloon02", TextureRegion.class),
                loader.get("balloon01", TextureRegion.class), loader.get("balloon02", TextureRegion.class),
                loader.get("balloon01", TextureRegion.class), loader.get("balloon02", TextureRegion.class),
                loader.get("balloon01", TextureRegion.class), loader.get("balloon03", TextureRegion.class),
                loader.get("balloon01", TextureRegion.class), loader.get("balloon02", TextureRegion.class),
                loader.get("balloon01", TextureRegion.class), loader.get("balloon02", TextureRegion.class),
                loader.get("balloon01", TextureRegion.class), loader.get("balloon03", TextureRegion.class)));
        // Two frames at 0.2 s give a 0.4 s cycle.
        assetConsumer.accept("balloonFlattened", new Animation(0.2f,
                loader.get("balloonFlattened01", TextureRegion.class), loader.get("balloonFlattened02", TextureRegion.class)));
        assetConsumer.accept("planeToLeft", new Animation(0.2f,
                loader.get("plane1", TextureRegion.class), loader.get("plane2", TextureRegion.class)));
        assetConsumer.accept("planeToRight", new Animation(0.2f,
                loader.get("plane3", TextureRegion.class), loader.get("plane4", TextureRegion.class)));
        assetConsumer.accept("blackBirds", new Animation(0.2f,
                loader.get("blackBirds1", TextureRegion.class), loader.get("blackBirds2", TextureRegion.class)));
        // Three frames at 0.1 s make the burst last 0.3 s per cycle.
        assetConsumer.accept("balloonBang", new Animation(0.1f,
                loader.get("balloonBang01", TextureRegion.class), loader.get("balloonBang02", TextureRegion.class), loader.get("balloonBang03", TextureRegion.class)));
        // Reusing twine01 between twine03 and twine02 makes the twine swing back and forth. Four
        // frames at 0.3 s give a 1.2 s cycle.
        assetConsumer.accept("twine", new Animation(0.3f,
                loader.get("twine03", TextureRegion.class), loader.get("twine01", TextureRegion.class), loader.get("twine02", TextureRegion.class), loader.get("twine01", TextureRegion.class)));
        assetConsumer.accept("powerUp1", new Animation(0.2f,
                loader.get("powerUp1b", TextureRegion.class), loader.get("powerUp1b", TextureRegion.class)));
        assetConsumer.accept("powerUp2", new Animation(0.2f,
                loader.get("powerUp2b", TextureRegion.class), loader.get("powerUp2b", TextureRegion.class)));
        assetConsumer.accept("cloud02", new Animation(0.2f,
                loader.get("cloud02a", TextureRegion.class), loader.get("cloud02b", TextureRegion.class)));
        assetConsumer.accept("cloud02", new Animation(0.2f,
                loader.get("cloud02a", TextureRegion.class), loader.get("cloud02b", TextureRegion.class)));
        assetConsumer.accept("cloud03", new Animation(0.2f,
                loader.get("cloud03a", TextureRegion.class), loader.get("cloud03b", TextureRegion.class), loader.get("cloud03c", TextureRegion.class)));
        // Frame order 01, 03, 02, 03 returns through bird03 between the outer poses. Four frames
        // at 0.1 s give 0.4 s.
        assetConsumer.accept("bird", new Animation(0.1f,
                loader.get("bird01", TextureRegion.class), loader.get("bird03", TextureRegion.class), loader.get("bird02", TextureRegion.class), loader.get("bird03", TextureRegion.class)));
        // The figure turns front, left, front, right, and the four frames at 0.4 s give a 1.6 s
        // cycle.
        assetConsumer.accept("handyAnimation", new Animation(0.4f,
                loader.get("handyTurnFront", TextureRegion.class), loader.get("handyTurnLeft", TextureRegion.class),
                loader.get("handyTurnFront", TextureRegion.class), loader.get("handyTurnRight", TextureRegion.class)));
    }
}
