package com.meldano.core.page.xml;

import com.meldano.core.screen.StageScreen;
import com.badlogic.gdx.math.Rectangle;

import java.util.Map;

public class LayoutElement extends ElementNode {

	private Rectangle bounds;

	@Override
	protected Object build(final StageScreen page) {
		return computeBounds(page);
	}

	@Override
	public String getTag() {
		return "layout";
	}

	@Override
	protected void configure(final Map map) {
		// x, y, width and height must all be present and whole numbers; otherwise Integer.parseInt
		// throws, and parse reports a PageParseException.
		bounds = new Rectangle(Integer.parseInt((String) map.get("x")), Integer.parseInt((String) map.get("y")), Integer.parseInt((String) map.get("width")), Integer.parseInt((String) map.get("height")));
	}

	/**
	 * Example: page height 800, y 100 and height 50 give y = 650.
	 */
	protected Rectangle computeBounds(final StageScreen page) {
		final Rectangle pageBounds = page.getBounds();
		// y is given from the top of the page; convert it to measure from the bottom
		bounds.y = pageBounds.height - bounds.y - bounds.height;
		return bounds;
	}

}
