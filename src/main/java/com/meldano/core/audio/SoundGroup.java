/*
 * Describes a set of audio files that share a folder prefix, and starts the saved sound settings
 * once they have loaded. The constructor turns each name into an asset descriptor. The asset
 * system reads them through getAssets and calls onLoaded when loading is done, which initialises
 * SoundSettings with the group name as its key.
 */
package com.meldano.core.audio;

import com.meldano.core.engine.game.assets.AssetConsumer;
import com.meldano.core.engine.game.assets.AssetLoadListener;
import com.meldano.core.engine.game.assets.AssetProvider;
import com.meldano.core.engine.game.assets.NamedAsset;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.ArrayList;
import java.util.List;

public class SoundGroup implements AssetProvider, AssetLoadListener {

    private final List sounds = new ArrayList();
    private final String name;

    public SoundGroup(String name, String prefix, List names, List streams) {
        this.name = name;
        // Streams are added first and load as Music. Each path is prefix, slash, name and .mp3, so
        // prefix sfx and name click give sfx/click.mp3.
        for (int a = 0; a < streams.size(); a++) {
            sounds.add(new NamedAsset((String) streams.get(a),
                    new AssetDescriptor
                            (prefix + "/" + streams.get(a) + ".mp3", Music.class)));
        }
        for (int a = 0; a < names.size(); a++) {
            sounds.add(new NamedAsset((String) names.get(a),
                    new AssetDescriptor
                            (prefix + "/" + names.get(a) + ".mp3", Sound.class)));
        }
    }

    @Override
    public List getAssets() {
        return sounds;
    }

    @Override
    public void onLoaded(AssetConsumer loader) {
        SoundSettings.init(name);
    }

}
