/*
 * Draws a speech-bubble widget: a background image or animation, a separate overlay image while
 * highlighted, and centred, wrapped white text on top. Paths can be set at any time, but images
 * are fetched from the asset loader only once load has run, and unload drops them. Highlighting is
 * set from outside through setHighlighted; when shake is on, it also nudges the text while
 * drawing.
 */
package com.meldano.core.ui.actor.widget;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;

public class ComicBubbleActor extends AbstractActor {
    private Animation<TextureRegion> animation;
    private TextureRegion backgroundRegion;
    private TextureRegion overlayRegion;
    private boolean highlighted = false;
    private String text;
    private final BitmapFont font = AssetLoader.getInstance().get("comic-white", BitmapFont.class);
    /**
     * Holds the laid-out text so draw only replays cached glyphs. It is rebuilt only in setText.
     */
    private final BitmapFontCache layout = new BitmapFontCache(font);
    private final boolean shakeOnHighlight;
    private final boolean animated;
    private String lastText;
    private String backgroundPath;
    private String overlayPath;

    public ComicBubbleActor(String name, Rectangle bounds, String background, String overlay, String text,
                            boolean animated, boolean shake) {
        super(name, bounds);
        layout.setColor(Color.WHITE);
        shakeOnHighlight = shake;
        this.animated = animated;
        setBackgroundPath(background);
        setOverlayPath(overlay);
        setText(text);
    }

    @Override
    public void draw(SpriteBatch batch, float elapsed) {
        // Without a background path nothing is drawn, not even the text.
        if (!visible || backgroundPath == null) return;
        // draw background
        if (highlighted && overlayPath != null)
            batch.draw(overlayRegion, bounds.x, bounds.y, bounds.width, bounds.height);
        else {
            // Animated bubbles loop their animation using the elapsed time passed in by the
            // caller.
            if (animated) {
                batch
                        .draw(animation.getKeyFrame(elapsed, true), bounds.x, bounds.y, bounds.width,
                                bounds.height);
            } else {
                if (backgroundRegion != null) {
                    batch
                            .draw(backgroundRegion, bounds.x, bounds.y, bounds.width, bounds.height);
                }
            }
        }
        // draw text
        if (text == null || "".equals(text)) return;
        // The text moves 3 right and 3 down for this frame only. The matching shift after drawing
        // restores the cached position so it does not drift further every frame.
        if (highlighted && shakeOnHighlight)
            layout.setPosition(layout.getX() + 3f, layout.getY() - 3f);
        layout.draw(batch);
        if (highlighted && shakeOnHighlight)
            layout.setPosition(layout.getX() - 3f, layout.getY() + 3f);
    }

    public void setText(String text) {
        // Compares references, so passing the same String object skips the relayout, while an
        // equal but distinct String lays the text out again.
        if (lastText == text)
            return;
        this.text = text;
        lastText = text;
        float lineHeight = font.getLineHeight();
        // Anchor y is lineHeight / 2 + 0.55 * bounds.height + bounds.y. For example, 20, 100 and 0 give
        // 10 + 55 + 0 = 65.
        layout.setText(this.text, bounds.x, lineHeight / 2.0f + bounds.height * .55f + bounds.y,
                bounds.width, Align.center, true);
    }

    public void setHighlighted(boolean highlighted) {
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
        }
    }

    public void setBackgroundPath(String path) {
        // Only a real change, including null to a value or back, updates the path. The image is
        // fetched now if the actor is loaded, otherwise at load.
        if ((backgroundPath != null && !backgroundPath.equals(path))
                || (backgroundPath == null && path != null)) {
            backgroundPath = path;
            if (loaded)
                loadBackground();
        }
    }

    private void loadBackground() {
        // Null and empty paths leave the current region or animation in place.
        if (backgroundPath != null && !"".equals(backgroundPath)) {
            if (animated)
                animation = AssetLoader.getInstance().get(backgroundPath,
                        Animation.class);
            else
                backgroundRegion = AssetLoader.getInstance()
                        .get(backgroundPath, TextureRegion.class);
        }
    }

    public void setOverlayPath(String path) {
        if ((overlayPath != null && !overlayPath.equals(path))
                || (overlayPath == null && path != null)) {
            overlayPath = path;
            if (loaded)
                loadOverlay();
        }
    }

    private void loadOverlay() {
        if (overlayPath != null) {
            overlayRegion = AssetLoader.getInstance().get(overlayPath,
                    TextureRegion.class);
        }
    }

    /**
     * Sets loaded before fetching, so later path changes fetch at once.
     */
    @Override
    public void load() {
        loaded = true;
        loadBackground();
        loadOverlay();
    }

    @Override
    public void unload() {
        loaded = false;
        animation = null;
        backgroundRegion = null;
        overlayRegion = null;
    }
}
