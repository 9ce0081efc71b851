/*
 * A lazily created single instance that looks names up in its own AssetCache first, then in a
 * fallback cache that ScreenLoader replaces after each screen's assets load. If neither cache has
 * the name, get throws IllegalArgumentException, so callers never get null. dispose clears both
 * caches and drops the instance, and the next getInstance builds a new one.
 */
package com.meldano.core.engine.game.assets;

public class AssetLoader
{

	private static AssetLoader inst;

	private AssetCache         manager;
	private AssetCache         fallback;


	public static final synchronized AssetLoader getInstance()
	{

		if ( inst == null ) {

			inst = new AssetLoader();
		}

		return inst;
	}

	private AssetLoader()
	{

		this.manager = new AssetCache();
	}

	public void addProvider( AssetProvider provider )
	{

		this.manager.addProvider( provider );
	}

	public <T> T get( String name, Class<T> type )
	{

		Object result = this.manager.get( name, type );

		// The fallback is checked only when the main cache returns null.
		if ( ( result == null ) && ( this.fallback != null ) ) {

			result = this.fallback.get( name, type );
		}

		if ( result == null ) {

			throw new IllegalArgumentException( "Unable to find filename for name: " + name );
		}

		return ( T ) result;
	}

	public void dispose()
	{

		this.manager.clear();
		if ( this.fallback != null ) {

			this.fallback.clear();
			this.fallback = null;
		}

		this.manager = null;
		inst = null;
	}

	public boolean update()
	{

		return this.manager.update();
	}

    public void setFallback( AssetCache fallback )
    {

        this.fallback = fallback;
    }


}
