/*
 * Builds a ComicBubbleActor for a viewButton element from its attributes, with bounds taken from
 * the nested layout element. configure runs on the viewButton start tag and the layout child's
 * value is captured when its end tag arrives, which comes before viewButton's own end tag calls
 * build. The built actor becomes getValue, and XmlPageParser adds it to the page if it is an
 * Actor.
 */
package com.meldano.core.page.xml;

import com.meldano.core.screen.StageScreen;
import com.meldano.core.ui.actor.widget.ComicBubbleActor;
import com.badlogic.gdx.math.Rectangle;

import java.util.Map;

public class ButtonElement extends ElementNode {

	private String elementId;
	private String text;
	private Rectangle bounds;
	private boolean animated;
	private String imagePath;
	private String selectedImagePath;
	private boolean changesFontPosition;

	@Override
	protected Object build(final StageScreen page) {
		return createActor(page);
	}

	public ButtonElement() {
		addChild("layout", new LayoutElement());
	}

	@Override
	public String getTag() {
		return "viewButton";
	}

	@Override
	protected void configure(final Map attributes) {
		elementId = (String) attributes.get("id");
		text = (String) attributes.get("text");
		imagePath = (String) attributes.get("image");
		selectedImagePath = (String) attributes.get("imageSelected");
		// Boolean.valueOf gives true only for "true" in any letter case, so "TRUE" gives true
		// while "yes" or "1" gives false, the same as a missing attribute.
		animated = attributes.get("isAnimation") != null ? Boolean.valueOf((String) attributes.get("isAnimation")) : false;
		changesFontPosition = attributes.get("changeFontPosition") != null ? Boolean.valueOf((String) attributes.get("changeFontPosition")) : false;
		// One instance serves every viewButton, so this reset keeps a button without a layout
		// child from reusing the previous button's bounds.
		bounds = null;
	}

	protected ComicBubbleActor createActor(final StageScreen page) {
		return new ComicBubbleActor(elementId, bounds, imagePath, selectedImagePath, text, animated, changesFontPosition);
	}

	@Override
	protected void onChildAttached(final String tag, final ElementHandler child) {
		super.onChildAttached(tag, child);
		if ("layout".equals(tag)) {
			bounds = (Rectangle) child.getValue();
		}

	}

}
