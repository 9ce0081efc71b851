package com.meldano.core.page.xml;

import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;

/**
 * Alignment names used in page documents, each mapped to libGDX's HAlignment.
 */
public enum HorizontalAlignment {
	LEFT(HAlignment.LEFT),
	CENTER(HAlignment.CENTER),
	RIGHT(HAlignment.RIGHT);
	private final HAlignment gdxAlignment;

	private HorizontalAlignment(HAlignment gdxAlignment) {
		this.gdxAlignment = gdxAlignment;
	}

	public HAlignment getGdxAlignment() {
		return gdxAlignment;
	}

}
