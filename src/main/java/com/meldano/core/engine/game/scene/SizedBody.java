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


	public SizedBody( float xx, float yy, float width, float height )
	{

		this( xx, yy, width, height, new Vector2(), new Vector2() );
	}

	public SizedBody( float xx, float yy, float width, float height, Vector2 origin, Vector2 target )
	{

		this.center = new Vector2( xx, yy );
		// Bounds are centered on (xx, yy). xx=10, yy=20, width 4, height 6 give x=8, y=17.
		this.bounds = new Rectangle( xx - ( width / 2 ), yy - ( height / 2 ), width, height );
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

	public void setCenter( float xx, float yy )
	{

		// Moves the bounds only and keeps their size.
		this.bounds.set( xx - ( this.bounds.width / 2 ), yy - ( this.bounds.height / 2 ), this.bounds.width, this.bounds.height );
	}

	public void setBounds( float xx, float yy, float width, float height )
	{

		this.bounds.set( xx, yy, width, height );
	}

	public Rectangle getBounds()
	{

		return this.bounds;
	}

}
