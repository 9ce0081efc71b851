/*
 * Holds the text styling read from a properties element.
 */
package com.meldano.core.page.xml;

public class TextProperties {

	/**
	 * Fields are public and any of them is null when its attribute is absent, since the parser
	 * maps null to null.
	 */
	public String color;
	public String fontName;
	public Integer fontSize;
	public VerticalAlignment verticalAlignment;
	public HorizontalAlignment horizontalAlignment;

	public TextProperties(String color, String fontName, Integer fontSize, VerticalAlignment verticalAlignment, HorizontalAlignment horizontalAlignment) {
		this.color = color;
		this.fontName = fontName;
		this.fontSize = fontSize;
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;
	}
}
