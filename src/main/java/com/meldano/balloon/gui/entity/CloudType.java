package com.meldano.balloon.gui.entity;

public enum CloudType
{
	/**
	 * powerDrain is the extra power drain per second while hanging. Raining types are animated, and
	 * only THUNDER has a sound.
	 */
	NORMAL(150, 100, "cloud01", 0, false, null),
	RAINNG(120, 98, "cloud02", 50, true, null),
	THUNDER(100, 126, "cloud03", 100, true, "thunder");

	public final float width;
	public final float height;
	public final String texture;
	public final float powerDrain;
	public final boolean raining;
	public final String soundName;

	CloudType(float width, float height, String asset, float powerDrain, boolean raining, String soundName)
	{
		this.width = width;
		this.height = height;
		this.texture = asset;
		this.powerDrain = powerDrain;
		this.raining = raining;
		this.soundName = soundName;
	}
}
