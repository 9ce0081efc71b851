/*
 * Base for element handlers: attributes of a start tag matching getTag go to configure, the
 * matching end tag calls build and stores its result as value, and tags of registered children are
 * forwarded by name. A parent reads each child's built value in onChildAttached.
 */
package com.meldano.core.page.xml;

import com.meldano.core.screen.StageScreen;

import java.util.HashMap;
import java.util.Map;

/**
 * provides base functionality for nodes in the xml document interpreted by
 * {@link XmlPageParser}, follows Template Method design pattern
 */
public abstract class ElementNode implements ElementHandler {

	private final Map children = new HashMap();

	private Object value;

	protected void addChild(final String tag, final ElementHandler handler) {
		children.put(tag, handler);
	}

	@Override
	public final void handleAttributes(final String tag, final Map attributes) {
		if (getTag().equals(tag)) {
			configure(attributes);
		}
		// Children are matched by tag name alone, whatever their depth inside this element, and a
		// child passes the call on to its own children.
		final ElementHandler child = (ElementHandler) children.get(tag);
		if (child != null) {
			child.handleAttributes(tag, attributes);
		}
	}

	@Override
	public final void handlePage(final String tag, final StageScreen page) {
		if (getTag().equals(tag)) {
			value = build(page);
		} else {
			final ElementHandler child = (ElementHandler) children.get(tag);
			if (child != null) {
				child.handlePage(tag, page);
				// Runs after the child has built, so child.getValue already holds the result for
				// this end tag.
				onChildAttached(tag, child);
			}
		}
	}

	protected void onChildAttached(final String tag, final ElementHandler child) {

	}

	@Override
	public Object getValue() {
		return value;
	}

	protected abstract Object build(StageScreen page);

	protected abstract void configure(Map attributes);

}
