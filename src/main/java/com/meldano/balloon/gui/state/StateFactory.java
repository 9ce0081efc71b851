/*
 * Keeps one shared instance of each game state for the world given to init, so callers reuse
 * states instead of building new ones. Each getter writes a height into its shared state before
 * returning it, so the value lasts only until that getter is called again. getFalling always
 * resets it to 0. getInstance throws until init has run.
 */
package com.meldano.balloon.gui.state;

public class StateFactory
{
	private final RisingState rising;
	private final FallingState falling;
	private final PoppingState popping;
	private final SteeringState steering;
	private static StateFactory instance;

	public StateFactory(GameWorld game)
	{
		this.rising = new RisingState(game);
		this.falling = new FallingState(game);
		this.popping = new PoppingState(game);
		this.steering = new SteeringState(game);
	}

	public static void init(GameWorld game)
	{
		instance = new StateFactory(game);
	}

	public static StateFactory getInstance()
	{
		if (instance == null) {
			throw new IllegalArgumentException("Need to create game state factory first.");
		}

		return instance;
	}

	public RisingState getRising(float maxHeight)
	{
		rising.maxHeight = maxHeight;
		return rising;
	}

	public FallingState getFalling()
	{
		falling.maxHeight = 0;
		return falling;
	}

	public PoppingState getPopping(float maxHeight)
	{
		popping.maxHeight = maxHeight;
		return popping;
	}

	public SteeringState getSteering(float height)
	{
		steering.maxHeight = height;
		return steering;
	}
}
