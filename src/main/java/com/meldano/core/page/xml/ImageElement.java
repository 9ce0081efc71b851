/*
 * Builds a SpriteActor for a viewImage element from its id, image path and animation flag, with
 * bounds taken from the nested layout element once that child's end tag arrives. The built actor
 * becomes getValue, which XmlPageParser adds to the page at the viewImage end tag if it is an
 * Actor.
 */
package com.meldano.core.page.xml;

import com.meldano.core.screen.StageScreen;
import com.meldano.core.ui.actor.widget.SpriteActor;
import com.badlogic.gdx.math.Rectangle;

import java.util.Map;

public class ImageElement extends ElementNode {

	private String elementId;
	private String imagePath;
	private Rectangle bounds;
	private boolean animated;

	@Override
	protected Object build(final StageScreen page) {
		return createActor(page);
	}

	public ImageElement() {
		addChild("layout", new LayoutElement());
	}

	@Override
	public String getTag() {
		return "viewImage";
	}

	@Override
	protected void configure(final Map attributes) {
		elementId = (String) attributes.get("id");
		imagePath = (String) attributes.get("image");
		animated = attributes.get("isAnimation") != null ? Boolean.valueOf((String) attributes.get("isAnimation")) : false;
		// One instance serves every viewImage, so this reset keeps an image without a layout child
		// from reusing earlier bounds.
		bounds = null;
	}

	protected SpriteActor createActor(final StageScreen page) {
		return new SpriteActor(elementId, bounds, imagePath, animated);
	}

	@Override
	protected void onChildAttached(final String tag, final ElementHandler child) {
		super.onChildAttached(tag, child);
		if ("layout".equals(tag)) {
			bounds = (Rectangle) child.getValue();
		}
	}

}
