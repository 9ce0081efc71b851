/*
 * A libGDX pool that makes Bird hazards at 0,0 when it has none free. Each bird is placed later
 * through its reset.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.Bird;
import com.meldano.balloon.gui.entity.Hazard;
import com.badlogic.gdx.utils.Pool;

class PlainPool extends Pool {

    final SpawnManager manager;

    PlainPool(SpawnManager manager, int capacity) {
        super(capacity);

        this.manager = manager;
    }

    @Override
    protected Object newObject() {
        return create();
    }

    protected Hazard create() {
        return new Bird(0, 0);
    }
}
