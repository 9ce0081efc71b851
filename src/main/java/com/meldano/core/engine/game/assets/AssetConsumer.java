package com.meldano.core.engine.game.assets;

import com.badlogic.gdx.graphics.g2d.a_2;

/**
 * Receives named a_2 assets. AssetCache keeps them for lookup by name.
 */
public interface AssetConsumer
{

    void accept( String name, a_2 asset );
}
