package com.meldano.core.page.xml;

import com.badlogic.gdx.utils.Align;

/**
 * Alignment names used in page documents, each mapped to libGDX's Align.
 */
public enum HorizontalAlignment {
	LEFT(Align.left),
	CENTER(Align.center),
	RIGHT(Align.right);
	private final int gdxAlignment;

	private HorizontalAlignment(int gdxAlignment) {
		this.gdxAlignment = gdxAlignment;
	}

	public int getGdxAlignment() {
		return gdxAlignment;
	}

}
