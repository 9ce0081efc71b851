/*
 * Process-wide holder for one PageParser reached through getInstance; getParser returns null until
 * setParser is called.
 */
package com.meldano.core.page.xml;

public class PageParserRegistry {
	private static final PageParserRegistry instance = new PageParserRegistry();

	private PageParser parser = null;

	public PageParser getParser() {
		return parser;
	}

	public static PageParserRegistry getInstance() {
		return instance;
	}

	public void setParser(PageParser parser) {
		this.parser = parser;
	}

}
