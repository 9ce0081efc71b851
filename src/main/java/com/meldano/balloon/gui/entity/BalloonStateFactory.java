/*
 * Holds one shared instance of each balloon state, built for the balloon passed to init.
 * getInstance throws until init has run, and each later init replaces all three states. getHanging
 * writes the cloud type into the shared hanging state before returning it.
 */
package com.meldano.balloon.gui.entity;

public class BalloonStateFactory
{
	private final BangState bang;
	private final HangingState hanging;
	private final FloatingState floating;
	private static BalloonStateFactory instance;

	private BalloonStateFactory(Balloon balloon)
	{
		this.bang = new BangState(balloon);
		this.hanging = new HangingState(balloon);
		this.floating = new FloatingState(balloon);
	}

	public static void init(Balloon balloon)
	{
		instance = new BalloonStateFactory(balloon);
	}

	public static BalloonStateFactory getInstance()
	{
		if (instance == null) {
			throw new IllegalArgumentException("Need to create state factory first.");
		}
		return instance;
	}

	public BangState getBang()
	{
		return bang;
	}

	public HangingState getHanging(CloudType cloud)
	{
		// This must happen before the state is entered, because HangingState.reset reads cloud.
		hanging.cloud = cloud;
		return hanging;
	}

	public FloatingState getFloating()
	{
		return floating;
	}
}
