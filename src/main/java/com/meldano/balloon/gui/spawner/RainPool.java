/*
 * A libGDX pool that creates RAINNG clouds at 0,0 when none are free. The spawner positions each
 * one after obtaining it from the pool.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.Cloud;
import com.meldano.balloon.gui.entity.CloudType;
import com.meldano.balloon.gui.entity.Hazard;
import com.badlogic.gdx.utils.Pool;

class RainPool extends Pool {

    final SpawnManager manager;

    RainPool(SpawnManager manager, int capacity) {
        super(capacity);

        this.manager = manager;
    }

    @Override
    protected Object newObject() {
        return create();
    }

    protected Hazard create() {
        return new Cloud(0, 0, CloudType.RAINNG);
    }
}
