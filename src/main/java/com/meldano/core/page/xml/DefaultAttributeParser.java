/*
 * Parses attribute strings, returning null for a null value so that missing attributes stay unset.
 */
package com.meldano.core.page.xml;

public class DefaultAttributeParser implements AttributeParser {

	@Override
	public Integer parseInteger(final String value) {
		return value == null ? null : Integer.valueOf(value);
	}

	@Override
	public VerticalAlignment parseVerticalAlignment(final String value) {
		return value == null ? null : VerticalAlignment.valueOf(value.toUpperCase());
	}

	@Override
	public HorizontalAlignment parseHorizontalAlignment(final String value) {
		return value == null ? null : HorizontalAlignment.valueOf(value);
	}

}
