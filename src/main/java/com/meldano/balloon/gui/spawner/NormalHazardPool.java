/*
 * A libGDX pool whose new objects are NORMAL clouds created at 0,0. The pool's obtain calls this
 * only when no freed cloud is available to hand out again.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.Cloud;
import com.meldano.balloon.gui.entity.CloudType;
import com.meldano.balloon.gui.entity.Hazard;
import com.badlogic.gdx.utils.Pool;

class NormalHazardPool extends Pool {

    final SpawnManager manager;

    NormalHazardPool(SpawnManager manager, int capacity) {
        super(capacity);

        this.manager = manager;
    }

    @Override
    protected Object newObject() {
        return create();
    }

    protected Hazard create() {
        return new Cloud(0, 0, CloudType.NORMAL);
    }
}
