package com.meldano.core.engine.game.assets;

import com.meldano.core.screen.Screen;

import java.util.List;
import java.util.Map;

public class ScreenLoader
{

	// Screen to load.
	private Screen      screen;

	// What has completed loading.
	private AssetCache  current;

	// What we are currently loading.
	private AssetCache  loading;

	// Name of screen to load.
	private String      screenName;

	// true while the assets of a new screen are loading.
	private boolean     ready = false;

	// Map of screen names to asset providers.
	private final Map providers;


	public ScreenLoader( Map providers )
	{

		this.providers = providers;
		this.current = new AssetCache();
	}

	/**
	 * Does nothing if name is already the current screen, even while its assets are still loading.
	 * An unknown name throws before any state changes. name must not be null.
	 */
	public void load( String name, Screen screen )
	{

		// If we don't have the loaded screen.
		if ( !name.equals( this.screenName ) ) {

			if ( !this.providers.containsKey( name ) ) {

				throw new IllegalArgumentException( "Unable to find required provider: " + name );
			}

			this.loading = new AssetCache();
			List nextProviders = ( List ) this.providers.get( name );
			for ( int i = 0; i < nextProviders.size(); i++ ) {

				this.loading.addProvider( ( AssetProvider ) nextProviders.get( i ) );
			}

			this.ready = true;
			this.screen = screen;
			this.screenName = name;
		}
	}

	/**
	 * Call only while a load is pending, because the loading cache is null otherwise. On
	 * completion the old cache is cleared before the new one becomes current and AssetLoader's
	 * fallback.
	 */
	public boolean update()
	{

		boolean result = this.loading.update();
		if ( result ) {

			this.ready = false;
			this.current.clear();
			this.current = this.loading;
			this.loading = null;

			AssetLoader.getInstance().setFallback( this.current );
		}

		return result;
	}

	public Screen getScreen()
	{

		return this.screen;
	}

	public boolean isReady()
	{

		return this.ready;
	}

	public void dispose()
	{

		if ( this.current != null ) {

			this.current.clear();
			this.current = null;
		}
	}

	/**
	 * name must not be null.
	 */
	public boolean isScreen( String name )
	{

		return name.equals( this.screenName );
	}
}
