package com.meldano.core.ui.actor.widget;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.r;

/**
 * Speech bubble with a static or animated background, an optional overlay drawn instead while
 * highlighted, and text. Assets are fetched only once the bubble is loaded.
 */
public class ComicBubbleActor extends AbstractActor {
    private a_2 animation;
    private r backgroundRegion;
    private r overlayRegion;
    private boolean highlighted = false;
    private String text;
    private final b font = AssetLoader.getInstance().get("comic-white", b.class);
    private final g layout = new g(font);
    private final boolean shakeOnHighlight;
    private final boolean animated;
    private String lastText;
    private String backgroundPath;
    private String overlayPath;

    public ComicBubbleActor(String name, com.badlogic.gdx.math.g bounds, String background, String overlay, String text,
                            boolean animated, boolean shake) {
        super(name, bounds);
        layout.a(com.badlogic.gdx.graphics.b.b);
        shakeOnHighlight = shake;
        this.animated = animated;
        setBackgroundPath(background);
        setOverlayPath(overlay);
        setText(text);
    }

    @Override
    public void draw(i batch, float parentAlpha) {
        // Without a background path nothing is drawn, not even the text.
        if (!visible || backgroundPath == null) return;
        // draw background
        if (highlighted && overlayPath != null)
            batch.a(overlayRegion, bounds.a, bounds.b, bounds.c, bounds.d);
        else {
            if (animated) {
                batch
                        .a(animation.a(parentAlpha, true), bounds.a, bounds.b, bounds.c,
                                bounds.d);
            } else {
                if (backgroundRegion != null) {
                    batch
                            .a(backgroundRegion, bounds.a, bounds.b, bounds.c, bounds.d);
                }
            }
        }
        // draw text
        if (text == null || "".equals(text)) return;
        // While highlighted, the text is moved by +3 and -3 and then moved back after drawing, so
        // the offset never builds up over frames.
        if (highlighted && shakeOnHighlight)
            layout.a(layout.a() + 3f, layout.b() - 3f);
        layout.a(batch);
        if (highlighted && shakeOnHighlight)
            layout.a(layout.a() - 3f, layout.b() + 3f);
    }

    public void setText(String text) {
        // This compares references, so an equal but distinct string still redoes the layout.
        if (lastText == text)
            return;
        this.text = text;
        lastText = text;
        float lineHeight = font.b();
        // Anchor y is lineHeight / 2 + 0.55 * bounds.d + bounds.b. For example, 20, 100 and 0 give
        // 10 + 55 + 0 = 65.
        layout.b(this.text, bounds.a, lineHeight / 2.0f + bounds.d * .55f + bounds.b,
                bounds.c, e.CENTER);
    }

    public void setHighlighted(boolean highlighted) {
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
        }
    }

    public void setBackgroundPath(String path) {
        // Only a real change counts, including null to non-null. Changing to null keeps any loaded
        // asset, but draw then skips the bubble.
        if ((backgroundPath != null && !backgroundPath.equals(path))
                || (backgroundPath == null && path != null)) {
            backgroundPath = path;
            // Before load() only the path is stored, and load() fetches it later.
            if (loaded)
                loadBackground();
        }
    }

    private void loadBackground() {
        // An empty path is stored but never fetched.
        if (backgroundPath != null && !"".equals(backgroundPath)) {
            // animated is fixed at construction, so only one of animation or backgroundRegion is
            // ever filled.
            if (animated)
                animation = AssetLoader.getInstance().get(backgroundPath,
                        a_2.class);
            else
                backgroundRegion = AssetLoader.getInstance()
                        .get(backgroundPath, r.class);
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
                    r.class);
        }
    }

    @Override
    public void load() {
        // The flag is set before fetching so later setter calls fetch immediately.
        loaded = true;
        loadBackground();
        loadOverlay();
    }

    @Override
    public void unload() {
        // This only clears the references held here. Setters then store paths until the next
        // load().
        loaded = false;
        animation = null;
        backgroundRegion = null;
        overlayRegion = null;
    }
}
