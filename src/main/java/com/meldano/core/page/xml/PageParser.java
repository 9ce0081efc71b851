/*
 * Builds a StageScreen from a page document, or fills the given one.
 */
package com.meldano.core.page.xml;

import com.meldano.core.screen.StageScreen;

import java.io.InputStream;

public interface PageParser {
	public StageScreen parse(InputStream inputStream, StageScreen currentPage);
}
