/*
 * Pairs a logical lookup name with the libGDX descriptor that gives the file and type to load.
 */
package com.meldano.core.engine.game.assets;

import com.badlogic.gdx.assets.AssetDescriptor;

public class NamedAsset
{

	public final String name;
	public final AssetDescriptor  asset;


	public NamedAsset( String name, AssetDescriptor asset )
	{

		this.name = name;
		this.asset = asset;
	}

}
