package com.meldano.core.engine.game.assets;

import com.badlogic.gdx.graphics.g2d.Animation;

/**
 * Receives named Animation assets. AssetCache keeps them for lookup by name.
 */
public interface AssetConsumer
{

    void accept( String name, Animation asset );
}
