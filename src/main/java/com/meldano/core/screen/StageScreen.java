/*
 * Holds an ordered list of page actors and an optional backdrop, draws them through its own camera
 * sized to the given bounds, and turns raw touches into listener events. Each render runs the
 * transition's pre-draw step, the callback, the drawing, then the transition's post-draw step, the
 * transition steps only while transitioning is true. touchDown records the press point in
 * touchRect and the topmost page hit. touchUp then reports release, page click and click, the
 * clicks only if the release lies near the press. show and dispose start the transition's opening
 * and closing phases.
 */
package com.meldano.core.screen;

import com.meldano.core.ui.actor.Actor;
import com.meldano.core.ui.actor.widget.ComicBubbleActor;
import com.meldano.core.ui.actor.widget.HighlightListener;
import com.meldano.core.ui.actor.widget.SpriteActor;
import com.meldano.core.engine.game.geom.RectUtils;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StageScreen implements GameScreen {
    /**
     * Pages are drawn in insertion order, so later pages cover earlier ones and are hit-tested
     * first.
     */
    private final List pages = new ArrayList();
    /**
     * Keyed by page name. A second page with the same name replaces the first here, but both stay
     * in the page list.
     */
    private final Map pagesById = new HashMap();
    private ScreenCallback callback;
    /**
     * Page under the current press. While it is set, further touchDown calls are ignored until
     * touchUp clears it.
     */
    private Actor pressedPage;
    private SpriteActor backdrop;
    /**
     * Holds the press point in x and y. An x of -1 marks that no press is pending, and touchUp
     * acts only when x is above zero.
     */
    private final Rectangle touchRect = new Rectangle();
    private final Transition transition;
    private final String screenId;
    private final String name;
    private final String backId;
    private final OrthographicCamera camera;
    private final SpriteBatch batch;
    private final Rectangle bounds;
    private final Vector3 touchPos;
    private final List listeners = new ArrayList();
    /**
     * Created at most once, when the first ComicBubbleActor is added.
     */
    private ScreenListener highlightListener = null;
    /**
     * Running total of frame time, passed to every actor's draw.
     */
    private float elapsed = 0;
    private boolean initialized = false;

    public boolean transitioning = false;
    public boolean active = false;

    @Override
    public void resize(int width, int height) {
    }

    public StageScreen(final String screenId, final Rectangle bounds, final Transition transition, final String name) {
        this.screenId = screenId;
        this.transition = transition;
        this.name = name;
        // For example, screenId "menu" gives "back_menu".
        this.backId = "back_" + screenId;
        this.bounds = bounds;
        // The viewport matches the bounds, and centring the camera puts world (0,0) at the
        // bottom-left. Bounds of 480x800 give position (240,400).
        camera = new OrthographicCamera(bounds.width, bounds.height);
        camera.position.set(bounds.width / 2, bounds.height / 2, 0);
        batch = new SpriteBatch();
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        touchPos = new Vector3();
    }

    public void addPage(final Actor page) {
        if (highlightListener == null && page instanceof ComicBubbleActor) {
            // The highlight listener joins the list at this point, so any listener added earlier
            // gets each event before it.
            highlightListener = new HighlightListener(this);
            listeners.add(highlightListener);
        }
        pages.add(page);
        pagesById.put(page.getName(), page);
    }

    public void setBackdrop(final SpriteActor backdrop) {
        this.backdrop = backdrop;
    }

    @Override
    public void addListener(final ScreenListener listener) {
        listeners.add(listener);
    }

    @Override
    public void restore() {
        // Unloads the backdrop and every page. pause goes through this method.
        if (backdrop != null) {
            backdrop.unload();
        }
        for (int i = 0; i < pages.size(); i++) {
            ((Actor) pages.get(i)).unload();
        }
    }

    @Override
    public void suspend() {
        // Loads the backdrop and every page. resume goes through this method.
        if (backdrop != null) {
            backdrop.load();
        }
        for (int i = 0; i < pages.size(); i++) {
            ((Actor) pages.get(i)).load();
        }
    }

    @Override
    public void pause() {
        restore();
    }

    @Override
    public void resume() {
        suspend();
    }

    @Override
    public void hide() {
    }

    @Override
    public final void render(float delta) {
        if (transitioning && transition != null) {
            // Once updateBefore reports completion, transitioning turns false and updateAfter is
            // skipped on that frame too.
            transitioning = !transition.updateBefore(delta, batch, camera);
        }
        if (callback != null) {
            // onInit runs on the first render that finds a callback set, just before its first
            // onUpdate.
            if (!initialized) {
                callback.onInit(this);
                initialized = true;
            }
            callback.onUpdate(this, delta);
        }
        elapsed += delta;
        drawFrame(delta);
        if (transitioning && transition != null) {
            transitioning = !transition.updateAfter(delta, batch, camera);
        }
    }

    private void drawFrame(final float delta) {
        if (backdrop != null) {
            // The backdrop is drawn opaque in its own batch pass. Blending is then turned back on
            // for the pages.
            batch.begin();
            batch.disableBlending();
            backdrop.draw(batch, elapsed);
            batch.end();
        }
        batch.enableBlending();
        // Both hooks run outside any begin/end pair: onDrawBefore between backdrop and pages,
        // onDrawAfter after the pages.
        onDrawBefore(delta);
        batch.begin();
        for (int i = 0; i < pages.size(); i++) {
            ((Actor) pages.get(i)).draw(batch, elapsed);
        }
        batch.end();
        onDrawAfter(delta);
    }

    protected void onDrawBefore(final float delta) {
    }

    protected void onDrawAfter(final float delta) {
    }

    // Widens the cached press point into a 30x30 box and tests the current touch against it
    private boolean isInClickZone() {
        // Shifting by 15 centres the 30x30 box on the press point. A press at (100,200) spans x
        // 85..115 and y 185..215, so a release at (110,190) counts as a click.
        touchRect.x -= 15;
        touchRect.y -= 15;
        touchRect.width = 30;
        touchRect.height = 30;
        final boolean inZone = RectUtils.contains(touchRect, touchPos.x, touchPos.y);
        // Shifting back restores the press point, because touchUp can call this method twice for
        // one release.
        touchRect.x += 15;
        touchRect.y += 15;
        return inZone;
    }

    @Override
    public void show() {
        if (transition != null) {
            // Without a transition, transitioning is left as it was.
            transition.begin(batch, camera);
            transitioning = true;
        }
        active = true;
    }

    @Override
    public void dispose() {
        if (transition != null) {
            transition.end(batch, camera);
            // Setting transitioning here makes later render calls run the transition's closing
            // phase until it reports completion.
            transitioning = true;
        } else {
            transitioning = false;
        }
        active = false;
    }

    public String getBackId() {
        return backId;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setCallback(final ScreenCallback callback) {
        this.callback = callback;
    }

    public Actor getActor(final String id) {
        return (Actor) pagesById.get(id);
    }

    @Override
    public boolean handleBack() {
        boolean processed = false;
        // Listeners are asked in the order they were added, and the first to return true ends the
        // search.
        for (int i = 0; i < listeners.size(); i++) {
            final ScreenListener listener = (ScreenListener) listeners.get(i);
            if (listener.onBackPressed(this)) {
                processed = true;
                break;
            }
        }
        return processed;
    }

    @Override
    public final void touchDown(int x, int y, int pointer) {
        // Unprojecting turns window pixels into world coordinates of this screen's camera.
        camera.unproject(touchPos.set(x, y, 0));
        if (pressedPage == null) {
            // Cache
            touchRect.x = touchPos.x;
            touchRect.y = touchPos.y;
            // Notify listeners
            for (int i = 0; i < listeners.size(); i++) {
                final ScreenListener listener = (ScreenListener) listeners.get(i);
                // Every listener gets onDown whether or not a page is hit.
                listener.onDown(touchPos.x, touchPos.y, pointer);
            }
            // Check for page
            for (int i = pages.size() - 1; i >= 0; i--) {
                final Actor page = (Actor) pages.get(i);
                if (page.hit(touchRect.x, touchRect.y)) {
                    for (int l = 0; l < listeners.size(); l++) {
                        final ScreenListener listener = (ScreenListener) listeners.get(l);
                        listener.onPageDown(page.getName());
                    }
                    pressedPage = page;
                    break;
                }
            }
        }
    }

    @Override
    public final void touchUp(int x, int y, int pointer) {
        camera.unproject(touchPos.set(x, y, 0));
        // Check page click first
        if (touchRect.x > 0 && pressedPage != null) {
            // Release is reported for every pressed page, but a page click only when the release
            // stays within the click zone.
            for (int l = 0; l < listeners.size(); l++) {
                final ScreenListener listener = (ScreenListener) listeners.get(l);
                listener.onPageRelease(pressedPage.getName());
            }
            if (isInClickZone()) {
                for (int l = 0; l < listeners.size(); l++) {
                    final ScreenListener listener = (ScreenListener) listeners.get(l);
                    listener.onPageClick(pressedPage.getName());
                }
            }
        }
        // Release and click
        if (touchRect.x > 0) {
            final boolean inClickZone = isInClickZone();
            // Each listener gets onUp and then, in the zone, onClick, before the next listener is
            // called.
            for (int i = 0; i < listeners.size(); i++) {
                final ScreenListener listener = (ScreenListener) listeners.get(i);
                listener.onUp(touchPos.x, touchPos.y, pointer);
                if (inClickZone) {
                    listener.onClick(touchPos.x, touchPos.y);
                }
            }
        }
        // Resetting here ends the press, so the next touchDown can record a new one.
        pressedPage = null;
        touchRect.x = -1f;
    }

    @Override
    public final void touchDragged(int x, int y, int pointer) {
        camera.unproject(touchPos.set(x, y, 0));
        // Every drag is forwarded to all listeners, with no check of the pointer or of a pending
        // press.
        for (int i = 0; i < listeners.size(); i++) {
            ((ScreenListener) listeners.get(i)).onDrag(touchPos.x, touchPos.y, pointer);
        }
    }

    @Override
    public String getName() {
        return name;
    }
}
