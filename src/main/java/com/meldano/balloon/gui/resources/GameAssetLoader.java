package com.meldano.balloon.gui.resources;

import com.meldano.core.engine.game.assets.AssetConsumer;
import com.meldano.core.engine.game.assets.AssetLoadListener;
import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.engine.game.assets.AssetProvider;
import com.meldano.core.engine.game.assets.AtlasProvider;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.r;

/**
 * Loads the assets to be used in the game.
 *
 */
public class GameAssetLoader extends AtlasProvider implements AssetProvider, AssetLoadListener {

    /**
     * Uses the "game" atlas.
     */
    public GameAssetLoader() {
        // The region names requested in onLoaded are looked up through the AssetLoader singleton.
        super("game");
    }

    @Override
    public void onLoaded(final AssetConsumer assetConsumer) {
        final AssetLoader loader = AssetLoader.getInstance();
        // 14 frames at 0.4 s each make 5.6 s per pass. balloon03 replaces balloon02 at frames 8
        // and 14; the rest alternate between 01 and 02.
        assetConsumer.accept("balloon", new Animation(0.4f,
                loader.get("balloon01", r.class), loader.get("balloon02", r.class),
                loader.get("balloon01", r.class), loader.get("balloon02", r.class),
                loader.get("balloon01", r.class), loader.get("balloon02", r.class),
                loader.get("balloon01", r.class), loader.get("balloon03", r.class),
                loader.get("balloon01", r.class), loader.get("balloon02", r.class),
                loader.get("balloon01", r.class), loader.get("balloon02", r.class),
                loader.get("balloon01", r.class), loader.get("balloon03", r.class)));
        // Two frames at 0.2 s make a 0.4 s pass.
        assetConsumer.accept("balloonFlattened", new Animation(0.2f,
                loader.get("balloonFlattened01", r.class), loader.get("balloonFlattened02", r.class)));
        assetConsumer.accept("planeToLeft", new Animation(0.2f,
                loader.get("plane1", r.class), loader.get("plane2", r.class)));
        assetConsumer.accept("planeToRight", new Animation(0.2f,
                loader.get("plane3", r.class), loader.get("plane4", r.class)));
        assetConsumer.accept("blackBirds", new Animation(0.2f,
                loader.get("blackBirds1", r.class), loader.get("blackBirds2", r.class)));
        // Three frames at 0.1 s make the bang last 0.3 s per pass.
        assetConsumer.accept("balloonBang", new Animation(0.1f,
                loader.get("balloonBang01", r.class), loader.get("balloonBang02", r.class), loader.get("balloonBang03", r.class)));
        // twine01 sits between 03 and 02 in both directions. Four frames at 0.3 s make 1.2 s per
        // pass.
        assetConsumer.accept("twine", new Animation(0.3f,
                loader.get("twine03", r.class), loader.get("twine01", r.class), loader.get("twine02", r.class), loader.get("twine01", r.class)));
        // The same frame appears twice, so the power-up shows a still image.
        assetConsumer.accept("powerUp1", new Animation(0.2f,
                loader.get("powerUp1b", r.class), loader.get("powerUp1b", r.class)));
        assetConsumer.accept("powerUp2", new Animation(0.2f,
                loader.get("powerUp2b", r.class), loader.get("powerUp2b", r.class)));
        assetConsumer.accept("cloud02", new Animation(0.2f,
                loader.get("cloud02a", r.class), loader.get("cloud02b", r.class)));
        assetConsumer.accept("cloud02", new Animation(0.2f,
                loader.get("cloud02a", r.class), loader.get("cloud02b", r.class)));
        assetConsumer.accept("cloud03", new Animation(0.2f,
                loader.get("cloud03a", r.class), loader.get("cloud03b", r.class), loader.get("cloud03c", r.class)));
        // bird03 is shown between the other two frames. Four frames at 0.1 s make 0.4 s per pass.
        assetConsumer.accept("bird", new Animation(0.1f,
                loader.get("bird01", r.class), loader.get("bird03", r.class), loader.get("bird02", r.class), loader.get("bird03", r.class)));
        // Front, left, front, right. Four frames at 0.4 s make 1.6 s per pass.
        assetConsumer.accept("handyAnimation", new Animation(0.4f,
                loader.get("handyTurnFront", r.class), loader.get("handyTurnLeft", r.class),
                loader.get("handyTurnFront", r.class), loader.get("handyTurnRight", r.class)));
    }
}
