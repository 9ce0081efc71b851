package com.meldano.core.engine.game.scene;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public abstract class SizedBody
{

	// This body's center.
	private final Vector2 center;

	// This body, bounded.
	private final Rectangle bounds;

	// This body's target and origin.
	public Vector2         origin, target;


	public SizedBody( float x, float y, float width, float height )
	{

		this( x, y, width, height, new Vector2(), new Vector2() );
	}

	public SizedBody( float x, float y, float width, float height, Vector2 origin, Vector2 target )
	{

		this.center = new Vector2( x, y );
		// Bounds are centered on (x, y). x 10, y 20, width 4 and height 6 give a corner at (8, 17).
		this.bounds = new Rectangle( x - ( width / 2 ), y - ( height / 2 ), width, height );
		this.origin = origin;
		this.target = target;
	}

	/**
	 * Recomputed from bounds on each call. The same Vector2 is returned every time, so a held
	 * reference changes with later calls.
	 */
	public Vector2 getCenter()
	{

		this.center.set( this.bounds.x + ( this.bounds.width / 2 ), this.bounds.y + ( this.bounds.height / 2 ) );
		return this.center;
	}

	public void setCenter( float x, float y )
	{

		// Moves the bounds only and keeps their size.
		this.bounds.set( x - ( this.bounds.width / 2 ), y - ( this.bounds.height / 2 ), this.bounds.width, this.bounds.height );
	}

	public void setBounds( float x, float y, float width, float height )
	{

		this.bounds.set( x, y, width, height );
	}

	public Rectangle getBounds()
	{

		return this.bounds;
	}

}
