/*
 * Only the shared world drawing applies here; every other callback is the base no-op.
 */
package com.meldano.balloon.gui.state;

public class RisingState extends AbstractGameState
{
	protected RisingState(GameWorld game)
	{
		super(game);
	}
}
