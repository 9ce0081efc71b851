/*
 * Supplies a list of NamedAsset entries that AssetCache queues and indexes by name.
 */
package com.meldano.core.engine.game.assets;

import java.util.List;

public interface AssetProvider
{

	List getAssets();
}
