/*
 * Called by AssetCache when loading completes, to push derived assets into it.
 */
package com.meldano.core.engine.game.assets;

public interface AssetLoadListener
{

	void onLoaded( AssetConsumer cache );
}
