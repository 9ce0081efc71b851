/*
 * Builds a FontLabelActor for a viewText element from its id and text plus two children: layout
 * supplies the bounds and properties supplies the TextProperties. Each child's value is captured
 * in onChildAttached when its end tag arrives, which comes before viewText's own end tag triggers
 * build.
 */
package com.meldano.core.page.xml;

import com.meldano.core.screen.StageScreen;
import com.meldano.core.ui.actor.widget.FontLabelActor;
import com.badlogic.gdx.math.Rectangle;

import java.util.Map;

public class TextElement extends ElementNode {

	private String elementId;
	private String text;
	private Rectangle bounds;
	private TextProperties textProperties;

	@Override
	protected Object build(final StageScreen page) {
		return createActor(page);
	}

	public TextElement() {
		addChild("layout", new LayoutElement());
		addChild("properties", new TextPropertiesElement());
	}

	@Override
	public String getTag() {
		return "viewText";
	}

	@Override
	protected void configure(final Map attributes) {
		elementId = (String) attributes.get("id");
		text = (String) attributes.get("text");
		// One instance serves every viewText, so bounds and properties from the previous element
		// are cleared here.
		bounds = null;
		textProperties = null;
	}

	protected FontLabelActor createActor(final StageScreen page) {
		if (text != null) {
			// turn escaped "\n" sequences from the xml into real line breaks
			text = text.replaceAll("\\\\n", "\n");
		}
		// text may still be null when the attribute is absent; it is passed on unchanged.
		return new FontLabelActor(elementId, bounds, textProperties, text);
	}

	@Override
	protected void onChildAttached(final String tag, final ElementHandler child) {
		super.onChildAttached(tag, child);
		if ("layout".equals(tag)) {
			bounds = (Rectangle) child.getValue();
		} else if ("properties".equals(tag)) {
			textProperties = (TextProperties) child.getValue();
		}
	}

}
