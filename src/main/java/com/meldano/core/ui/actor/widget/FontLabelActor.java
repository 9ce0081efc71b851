/*
 * Shows a text label, or an integer, in a bitmap font chosen from the style's name, colour and
 * size; it is never clickable. Text is laid out into a BitmapFontCache only when it changes, and
 * draw just replays that cache. setNumber turns an int into characters in a reused buffer. setText
 * compares the new text against a private copy of the last text, so repeated values cost no
 * relayout.
 */
package com.meldano.core.ui.actor.widget;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.page.xml.HorizontalAlignment;
import com.meldano.core.page.xml.TextProperties;
import com.meldano.core.page.xml.VerticalAlignment;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

import java.util.HashMap;
import java.util.Map;

public class FontLabelActor extends AbstractActor {

    private static final VerticalAlignment DEFAULT_VERTICAL = VerticalAlignment.TOP;
    private static final HorizontalAlignment DEFAULT_HORIZONTAL = HorizontalAlignment.LEFT;

    private final TextProperties style;
    private BitmapFont font;
    private BitmapFontCache cache;
    private CharSequence text;
    private final Map fontCache = new HashMap();
    private final HorizontalAlignment horizontalAlign;
    private final VerticalAlignment verticalAlign;
    private final StringBuilder digitBuffer = new StringBuilder(10);
    private final StringBuilder reversedBuffer = new StringBuilder(10);
    /**
     * Starts at Integer.MIN_VALUE, so the first setNumber call with any other value builds text.
     */
    private int lastNumber = Integer.MIN_VALUE;
    /**
     * Copy of the last text's characters. It is needed because setNumber passes its own buffer and
     * rewrites it later, so comparing against the stored reference alone would always look
     * unchanged.
     */
    private final StringBuffer lastText;

    public FontLabelActor(String name, Rectangle bounds, TextProperties style, String text) {
        super(name, bounds);
        this.style = style;
        // With a null style the key falls back to comic-white-32.
        final String fontKey = getFontName() + "-" + getFontStyle() + "-" + getFontSize();
        font = AssetLoader.getInstance().get(fontKey, BitmapFont.class);
        cache = new BitmapFontCache(font);
        fontCache.put(fontKey, cache);
        horizontalAlign = style != null && style.horizontalAlignment != null ?
                style.horizontalAlignment : DEFAULT_HORIZONTAL;
        verticalAlign
                = style != null && style.verticalAlignment != null ?
                style.verticalAlignment : DEFAULT_VERTICAL;
        // Labels never answer hit tests.
        setEnabled(false);
        lastText = new StringBuffer(256);
        setText(text);
    }

    /**
     * Nothing to load here, because the font is fetched in the constructor.
     */
    @Override
    public void load() {
    }

    @Override
    public void unload() {
    }

    @Override
    public void draw(SpriteBatch batch, float elapsed) {
        if (!visible || text == null)
            return;
        cache.draw(batch);
    }

    public void setNumber(int i) {
        if (i != lastNumber) {
            lastNumber = i;
            int val = i;
            digitBuffer.delete(0, digitBuffer.length());
            reversedBuffer.delete(0, reversedBuffer.length());
            // Zero is handled separately because the digit loop below runs only while the value is
            // positive. Example: -305 gives reversed digits 503, then a minus sign, then 305,
            // making -305.
            if (i != 0) {
                // digits are collected in reverse order, then copied back
                while ((val = Math.abs(val)) > 0) {
                    reversedBuffer.append((char) ('0' + val % 10));
                    val /= 10;
                }
                if (i < 0) {
                    digitBuffer.append('-');
                }
                for (int a = reversedBuffer.length(); a > 0; a--) {
                    digitBuffer.append(reversedBuffer.charAt(a - 1));
                }
            } else {
                digitBuffer.append('0');
            }
            setText(digitBuffer);
        }
    }

    public void setText(CharSequence str) {
        // A null argument never matches, so setText(null) always clears the saved copy and stops
        // drawing.
        if (isSameText(str))
            return;
        text = str;
        if (str != null) {
            lastText.delete(0, lastText.length());
            for (int a = 0; a < str.length(); a++) {
                lastText.append(str.charAt(a));
            }
        } else {
            lastText.delete(0, lastText.length());
        }
        if (text != null) {
            // Measured in a new GlyphLayout on every change; only MIDDLE and BOTTOM use it.
            float textHeight = new GlyphLayout(font, text).height;
            float y = bounds.y;
            // With textHeight 20, bounds.height 100 and bounds.y 0, MIDDLE gives 60, BOTTOM gives -80 and TOP
            // leaves 0.
            switch (verticalAlign) {
                case MIDDLE:
                    y += textHeight / 2 + bounds.height / 2;
                    break;
                case BOTTOM:
                    y -= bounds.height - textHeight;
                    break;
                default:
                    break;
            }
            // Wrapping is on, so long text breaks within bounds.width and is aligned as the style
            // says, or LEFT by default.
            cache.setText(text, bounds.x, y, bounds.width, horizontalAlign.getGdxAlignment(), true);
        }
    }

    private boolean isSameText(CharSequence str) {
        // True only when both are non-null, have equal length and hold equal characters.
        if ((str != null || lastText == null) && (str == null || lastText != null)
                && str.length() == lastText.length()) {
            for (int a = 0; a < str.length(); a++) {
                if (lastText.charAt(a) != str.charAt(a))
                    return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Each getter falls back to its default when the style or that field is null.
     */
    public String getFontName() {
        return style != null && style.fontName != null ? style.fontName : "comic";
    }

    public int getFontSize() {
        return style != null && style.fontSize != null ? style.fontSize : 32;
    }

    public String getFontStyle() {
        return style != null && style.color != null ? style.color : "white";
    }

}
