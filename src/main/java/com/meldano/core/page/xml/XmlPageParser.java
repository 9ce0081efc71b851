/*
 * Reads a page document with SAX and turns it into a StageScreen filled with actors. A page
 * element creates the screen unless parse was given one; a registered tag selects a handler that
 * gets the attributes of every start tag and the end of every element inside it until its own end
 * tag, when its value is added to the page if it is an Actor.
 */
package com.meldano.core.page.xml;

import com.meldano.core.screen.FadeTransition;
import com.meldano.core.screen.StageScreen;
import com.meldano.core.screen.Transition;
import com.meldano.core.screen.ZoomTransition;
import com.meldano.core.ui.actor.Actor;
import com.badlogic.gdx.math.Rectangle;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XmlPageParser extends DefaultHandler implements PageParser {

	private StageScreen page = null;

	private final Map handlers = new HashMap();
	/**
	 * Handler of the registered element currently open, or null between top-level elements.
	 */
	private ElementHandler currentHandler;

	public XmlPageParser() {
		registerHandler("pageBackground", new PageBackgroundElement());
		registerHandler("viewImage", new ImageElement());
		registerHandler("viewButton", new ButtonElement());
		registerHandler("viewText", new TextElement());
	}

	/**
	 * The key must equal handler.getTag(): start tags are looked up by key, but the handler is
	 * released only when an end tag matches getTag, so a mismatch keeps it active for the rest of
	 * the document.
	 */
	public void registerHandler(final String tag, final ElementHandler handler) {
		handlers.put(tag, handler);
	}

	@Override
	public StageScreen parse(final InputStream inputStream, StageScreen currentPage) {
		try {
			page = currentPage;
			// Cleared so a handler left active by an earlier failed parse does not receive this
			// document's tags.
			currentHandler = null;
			final SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
			// With both external entity features off, entities declared in the document are not
			// loaded from outside it.
			disableFeature(parser.getXMLReader(), "http://xml.org/sax/features/external-general-entities");
			disableFeature(parser.getXMLReader(), "http://xml.org/sax/features/external-parameter-entities");
			parser.parse(inputStream, this);
			return page;

		} catch (final Exception e) {
			throw new PageParseException("Unable to parse file.", e);
		}
	}

	private static void disableFeature(final XMLReader reader, final String feature) {
		try {
			reader.setFeature(feature, false);
		} catch (final SAXException e) {
			// the parser does not support this feature; keep its default
		}
	}

	@Override
	public void startElement(final String uri, final String localName,
			String qName, Attributes attributes) {
		if (qName == null || qName.length() == 0) {
			qName = localName;
		}

		final Map map = toAttributeMap(attributes);

		if ("page".equals(qName) || "page:page".equals(qName)) {
			final Rectangle bounds = new Rectangle();
			bounds.x = 0;
			bounds.y = 0;
			// Parsed even when a current page was given; a missing or non-numeric value throws
			// NumberFormatException, which parse reports as PageParseException.
			bounds.width = Integer.parseInt((String) map.get("width"));
			bounds.height = Integer.parseInt((String) map.get("height"));
			if (page == null) {
				final String animation = (String) map.get("animation");
				Transition transition = null;
				// Any other animation value, or none, gives a null transition.
				if ("zoom".equals(animation)) {
					transition = new ZoomTransition();
				} else if ("fadeIn".equals(animation)) {
					transition = new FadeTransition();
				}

				page = new StageScreen(
						(String) map.get("id"),
						bounds,
						transition,
						(String) map.get("requiredAssets")
						);
			}

		}
		if (currentHandler != null) {
			currentHandler.handleAttributes(qName, map);
		} else {
			final ElementHandler handler = (ElementHandler) handlers.get(qName);
			if (handler != null) {
				currentHandler = handler;
				handler.handleAttributes(qName, map);
			}
		}
	}

	private Map toAttributeMap(final Attributes attributes) {
		final Map map = new HashMap();
		for (int i = 0; i < attributes.getLength(); i++) {
			String qName = attributes.getQName(i);
			if (qName == null || qName.length() == 0) {
				qName = attributes.getLocalName(i);
			}
			map.put(qName, attributes.getValue(i));
		}
		return map;
	}

	@Override
	public void endElement(final String uri, final String localName,
			String qName) {
		if (qName == null || qName.length() == 0) {
			qName = localName;
		}
		if (currentHandler != null) {
			currentHandler.handlePage(qName, page);
			if (qName.equals(currentHandler.getTag())) {
				final Object value = currentHandler.getValue();
				if (handlers.keySet().contains(qName) && value instanceof Actor) {
					page.addPage((Actor) value);
				}
				currentHandler = null;
			}
		}
	}

}
