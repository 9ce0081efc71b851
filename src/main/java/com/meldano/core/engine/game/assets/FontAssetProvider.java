/*
 * For each font name given, queues a texture and a BitmapFont under the data directory, in that
 * order, with the font's bare name as the lookup name AssetCache uses for fonts.
 */
package com.meldano.core.engine.game.assets;

import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.ArrayList;
import java.util.List;

public class FontAssetProvider
implements AssetProvider
{

	private final List assets;


	public FontAssetProvider( List fonts )
	{

		this.assets = new ArrayList();
		for ( int i = 0; i < fonts.size(); i++ ) {

			// Each font gets its own parameter object; the linear filters smooth the texture when
			// it is scaled.
			TextureParameter params = new TextureParameter();
			params.minFilter = Texture.TextureFilter.Linear;
			params.magFilter = Texture.TextureFilter.Linear;
			// For a font named "title" this adds "titleTexture" for data/title.png and then
			// "title" for data/title.fnt; list elements must be Strings because of the cast below.
			this.assets.add( new NamedAsset( fonts.get( i ) + "Texture", new AssetDescriptor( "data/" + fonts.get( i ) + ".png", Texture.class, params ) ) );
			this.assets.add( new NamedAsset( ( String ) fonts.get( i ), new AssetDescriptor( "data/" + fonts.get( i ) + ".fnt", BitmapFont.class ) ) );
		}
	}

	@Override
	public List getAssets()
	{

		return this.assets;
	}

}
