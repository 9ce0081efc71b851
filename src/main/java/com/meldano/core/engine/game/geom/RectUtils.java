/*
 * Static rectangle tests: overlaps uses strict comparisons, so rectangles that only share an edge
 * do not overlap, while contains counts points on the edge as inside.
 */
package com.meldano.core.engine.game.geom;

import com.badlogic.gdx.math.Rectangle;

public class RectUtils
{

	public static boolean overlaps( Rectangle r1, Rectangle r2 )
	{

		return ( r1.x < ( r2.x + r2.width ) ) && ( ( r1.x + r1.width ) > r2.x ) && ( r1.y < ( r2.y + r2.height ) ) && ( ( r1.y + r1.height ) > r2.y );
	}

	public static boolean contains( Rectangle r, float x, float y )
	{

		return ( r.x <= x ) && ( ( r.x + r.width ) >= x ) && ( r.y <= y ) && ( ( r.y + r.height ) >= y );
	}

}
