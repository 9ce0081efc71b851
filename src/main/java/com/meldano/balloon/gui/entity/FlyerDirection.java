/*
 * For each direction, the horizontal speed per second and the x a flyer starts from.
 */
package com.meldano.balloon.gui.entity;

public enum FlyerDirection
{
	TO_LEFT(-100, 600),
	TO_RIGHT(100, -100);

	public final int speed;
	public final int startX;

	FlyerDirection(int speed, int startX)
	{
		this.speed = speed;
		this.startX = startX;
	}
}
