/*
 * Contract driven by XmlPageParser: attributes on each start tag, handlePage on each end tag, then
 * getValue.
 */
package com.meldano.core.page.xml;

import com.meldano.core.screen.StageScreen;

import java.util.Map;

public interface ElementHandler {

	public String getTag();

	public void handleAttributes(String tag, Map attributes);

	public void handlePage(String tag, StageScreen page);

	public Object getValue();

}
