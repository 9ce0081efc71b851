package com.meldano.balloon.gui.resources;

import com.meldano.core.engine.game.assets.AssetProvider;
import com.meldano.core.engine.game.assets.AtlasProvider;
import com.meldano.core.engine.game.assets.FontAssetProvider;
import com.meldano.core.audio.SoundGroup;

import java.util.Arrays;
import java.util.List;

/**
 * Contains the resources to be loaded by the asset loader.
 *
 */
public class GameResources {

    /**
     * Creates the resources to be loaded.
     *
     * @return the asset providers.
     */
    public static List createResources() {
        // Providers are listed in the order handed to ScreenManager. GameAssetLoader comes first
        // and is itself the atlas provider for "game". SoundGroup takes seven effect names and a
        // separate list holding "bg".
        return Arrays.asList(new AssetProvider[] {
                new GameAssetLoader(),
                new AtlasProvider("background"),
                new FontAssetProvider(Arrays.asList("comic-white-32", "comic-black-32", "comic-black-48")),
                new SoundGroup("balloon-sound", "sounds", Arrays.asList("bang", "bird", "button", "hanging", "powerup", "thunder", "wind"), Arrays.asList("bg"))
        });
    }
}
