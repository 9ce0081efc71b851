/*
 * Collects asset descriptors from providers, queues them on a libGDX AssetManager, and answers
 * lookups by a logical name instead of a file path. Providers are added first and update is then
 * polled; once loading is complete, each provider that is also an AssetLoadListener gets onLoaded
 * with this cache and can push Animations in through accept. get looks up texture regions across
 * every registered atlas and falls back to the first registered font.
 */
package com.meldano.core.engine.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetCache
implements AssetConsumer
{

	/**
	 * Animations handed in through accept, keyed by name.
	 */
	private final Map assets = new HashMap();

    /**
     * File names of every queued TextureAtlas in registration order, which is the order region
     * lookups search them.
     */
    private final List atlasNames = new ArrayList();

    private final List providers = new ArrayList();

    /**
     * File name of the first BitmapFont registered, used when a font lookup fails.
     */
    private String defaultFont = null;

    /**
     * Maps each logical asset name to the file path the loader knows it by.
     */
    private final Map fileNames = new HashMap();

    private final AssetManager loader = new AssetManager();


    public AssetCache()
    {}

    public void addProvider( AssetProvider provider )
    {

        this.providers.add( provider );
        for ( int i = 0; i < provider.getAssets().size(); i++ ) {

            NamedAsset named = ( NamedAsset ) provider.getAssets().get( i );
            this.loader.load( named.asset );
            this.fileNames.put( named.name, named.asset.fileName );
            if ( named.asset.type.equals( TextureAtlas.class ) ) {this.atlasNames.add( named.asset.fileName );}
            // Only the first font across all providers becomes the default; later fonts never
            // replace it.
            if ( ( this.defaultFont == null ) && named.asset.type.equals( BitmapFont.class ) ) {this.defaultFont = named.asset.fileName;}
        }
    }

    public Object get( String name, Class type )
	{

        // Animation lookups use only the map filled by accept, never the loader.
        if ( type.equals( Animation.class ) ) {return this.assets.get( name );}

        // A region is matched by its name inside each atlas, so the first atlas that has it wins;
        // if none has it, the lookup goes on by logical name below.
        if ( type.equals( TextureRegion.class ) ) {

            for ( int i = 0; i < this.atlasNames.size(); i++ ) {

                TextureAtlas atlas = ( TextureAtlas ) this.loader.get( ( String ) this.atlasNames.get( i ), TextureAtlas.class );
                Object result = atlas.findRegion( name );
                if ( result != null ) {return result;}
            }
        }

        String file = ( String ) this.fileNames.get( name );
        // A font request with an unregistered name gets the default font instead of null.
        if ( type.equals( BitmapFont.class ) && ( ( file == null ) || ( this.loader.get( file, type ) == null ) ) ) {

            // Fall back to the first font that was registered.
            return this.loader.get( this.defaultFont, BitmapFont.class );
        }

        // Any other unregistered name gives null.
        return ( file == null ) ? null : this.loader.get( file, type );
	}

    public void clear()
    {

        // AssetManager.clear unloads and disposes everything it loaded, so objects fetched earlier
        // must not be used afterwards.
        this.loader.clear();
        this.fileNames.clear();
        this.assets.clear();
        this.providers.clear();
        this.atlasNames.clear();
    }

    public boolean update()
    {

        // Listeners are notified on every call that finds loading complete, not just the first.
        boolean completed = this.loader.update();
        if ( completed ) {

            for ( int i = 0; i < this.providers.size(); i++ ) {

                if ( this.providers.get( i ) instanceof AssetLoadListener ) {

                    ( ( AssetLoadListener ) this.providers.get( i ) ).onLoaded( this );
                }
            }
        }

        return completed;
    }

    @Override
    public void accept( String name, Animation asset )
    {

        this.assets.put( name, asset );
    }

}
