/*
 * On its first update, switches straight back to steering with the height it was given.
 */
package com.meldano.balloon.gui.state;

public class PoppingState extends AbstractGameState
{
	public PoppingState(GameWorld game)
	{
		super(game);
	}

	@Override
	public void update()
	{
		game.changeState(this, StateFactory.getInstance().getSteering(maxHeight));
	}
}
