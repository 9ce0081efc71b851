/*
 * Turns attribute strings into an Integer or an alignment enum value for text properties.
 */
package com.meldano.core.page.xml;

public interface AttributeParser {

	public abstract Integer parseInteger(String value);

	public abstract VerticalAlignment parseVerticalAlignment(String value);
	
	public abstract HorizontalAlignment parseHorizontalAlignment(String value);

}
