package com.meldano.balloon.gui.state;

/**
 * Holds one instance of each state and reuses it. The getters overwrite maxHeight on that shared
 * instance, so the height passed in carries over between states.
 */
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

	/**
	 * Each call replaces the instance with new states bound to the given world.
	 */
	public static void init(GameWorld game)
	{
		instance = new StateFactory(game);
	}

	public static StateFactory getInstance()
	{
		// Thrown when getInstance is called before init.
		if (instance == null) {
			throw new IllegalArgumentException("Need to create game state factory first.");
		}

		return instance;
	}

	public RisingState getRising(float maxHeight)
	{
		RisingState state = rising;
		state.maxHeight = maxHeight;
		return state;
	}

	public FallingState getFalling()
	{
		FallingState state = falling;
		// The falling state always starts again from height 0.
		state.maxHeight = 0;
		return state;
	}

	public PoppingState getPopping(float maxHeight)
	{
		PoppingState state = popping;
		state.maxHeight = maxHeight;
		return state;
	}

	public SteeringState getSteering(float height)
	{
		SteeringState state = steering;
		state.maxHeight = height;
		return state;
	}
}
