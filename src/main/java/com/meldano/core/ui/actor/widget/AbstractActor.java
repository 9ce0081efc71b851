/*
 * Base for screen widgets; it holds a name, bounds and visibility and answers hit tests from them.
 */
package com.meldano.core.ui.actor.widget;

import com.meldano.core.ui.actor.Actor;
import com.meldano.core.engine.game.geom.RectUtils;
import com.badlogic.gdx.math.Rectangle;

public abstract class AbstractActor implements Actor {

    private boolean enabled = true;

    public String name;
    public Rectangle bounds;
    public boolean visible = true;
    protected boolean loaded = false;

    protected AbstractActor(String name, Rectangle bounds) {
        super();
        this.bounds = bounds;
        this.name = name;
    }

    @Override
    public boolean hit(float x, float y) {
        // A hit needs the actor to be visible and enabled and the point to be inside bounds.
        // Subclasses that call setEnabled(false) never report hits.
        return visible && enabled && RectUtils.contains(bounds, x, y);
    }

    @Override
    public String getName() {
        return name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
