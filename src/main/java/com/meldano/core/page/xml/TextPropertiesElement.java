/*
 * Handles the properties child of a viewText: configure parses the styling attributes into a new
 * TextProperties, and build returns it so the parent can read it.
 */
package com.meldano.core.page.xml;

import com.meldano.core.screen.StageScreen;

import java.util.Map;

public class TextPropertiesElement extends ElementNode {

	private final AttributeParser attributeParser = new DefaultAttributeParser();

	private TextProperties properties;

	@Override
	protected Object build(final StageScreen page) {
		return getProperties(page);
	}

	@Override
	public String getTag() {
		return "properties";
	}

	@Override
	protected void configure(final Map attributes) {
		// A malformed fontSize or an unknown alignment name throws inside the SAX callback, and
		// parse reports it as PageParseException.
		properties = new TextProperties((String) attributes.get("color"),(String) attributes.get("fontName"),
			attributeParser.parseInteger((String) attributes.get("fontSize")),
			attributeParser.parseVerticalAlignment((String) attributes.get("verticalAlignment")),
			attributeParser.parseHorizontalAlignment((String) attributes.get("horizontalAlignment")));
	}

	protected TextProperties getProperties(final StageScreen page) {
		return properties;
	}

}
