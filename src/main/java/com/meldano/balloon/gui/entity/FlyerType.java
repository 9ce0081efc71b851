/*
 * Asset names for each flyer kind's left- and right-moving animations, and whether the
 * right-moving frame must be mirrored when drawn.
 */
package com.meldano.balloon.gui.entity;

public enum FlyerType
{
	BIRDS("blackBirds", "blackBirds", true),
	PLANE("planeToLeft", "planeToRight", false);

	public String leftTexture;
	public String rightTexture;
	final boolean flipped;

	FlyerType(String leftAsset, String rightAsset, boolean flipped)
	{
		this.leftTexture = leftAsset;
		this.rightTexture = rightAsset;
		this.flipped = flipped;
	}
}
