/*
 * Provides a single TextureAtlas asset whose path, which is also its lookup name, is built from a
 * location and an optional widget name.
 */
package com.meldano.core.engine.game.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.Arrays;
import java.util.List;

public class AtlasProvider
implements AssetProvider
{

	private final NamedAsset atlas;


	public AtlasProvider( String loc )
	{

		this( loc, null );
	}

	public AtlasProvider( String loc, String widget )
	{

		// A location of "ui" with widget "menu" gives "ui/menu.pack"; with no widget it gives
		// "ui/pack".
		String path = loc + "/" + ( ( widget != null ) ? widget + "." : "" ) + "pack";
		this.atlas = new NamedAsset( path, new AssetDescriptor( path, TextureAtlas.class ) );
	}

	@Override
	public List getAssets()
	{

		return Arrays.asList( new NamedAsset[] { this.atlas } );
	}

}
