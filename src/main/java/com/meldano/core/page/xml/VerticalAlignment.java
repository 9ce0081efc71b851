/*
 * Vertical text placement; the default parser accepts these names in any letter case.
 */
package com.meldano.core.page.xml;

public enum VerticalAlignment {
	TOP, MIDDLE, BOTTOM
}
