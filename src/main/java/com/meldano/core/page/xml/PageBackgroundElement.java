/*
 * Adds a sprite sized to the whole page bounds directly to the page when the pageBackground end
 * tag arrives.
 */
package com.meldano.core.page.xml;

import com.meldano.core.screen.StageScreen;
import com.meldano.core.ui.actor.widget.SpriteActor;

import java.util.Map;

/**
 * {@link ElementNode} extension for build {@link SpriteActor}, serves as
 * background of a page.
 */
public class PageBackgroundElement extends ElementNode {

	private String image;

	@Override
	protected Object build(final StageScreen page) {
		return createActor(page);
	}

	@Override
	public String getTag() {
		return "pageBackground";
	}

	@Override
	protected void configure(final Map attributes) {
		image = (String) attributes.get("image");
	}

	protected SpriteActor createActor(final StageScreen page) {
		final SpriteActor actor = new SpriteActor("background_image", page.getBounds(), image);
		page.addPage(actor);
		// Returning null leaves getValue null, so XmlPageParser's Actor check skips it and the
		// background is not added to the page a second time.
		return null;
	}

}
