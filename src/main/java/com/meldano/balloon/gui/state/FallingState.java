/*
 * Draws the world and keeps every other base callback as a no-op.
 */
package com.meldano.balloon.gui.state;

public class FallingState extends AbstractGameState
{
	protected FallingState(GameWorld game)
	{
		super(game);
	}
}
