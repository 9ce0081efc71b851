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
		// x, y, width and height must all be present and whole numbers; otherwise Integer.valueOf
		// throws, and parse reports a PageParseException.
		bounds = new Rectangle(Integer.valueOf((String) map.get("x")).intValue(), Integer.valueOf((String) map.get("y")).intValue(), Integer.valueOf((String) map.get("width")).intValue(), Integer.valueOf((String) map.get("height")).intValue());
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
