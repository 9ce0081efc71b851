/*
 * A libGDX pool that produces THUNDER clouds at 0,0 when obtain has no freed cloud to reuse. They
 * are positioned later by reset.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.Cloud;
import com.meldano.balloon.gui.entity.CloudType;
import com.meldano.balloon.gui.entity.Hazard;
import com.badlogic.gdx.utils.Pool;

class ThunderPool extends Pool {

    final SpawnManager manager;

    ThunderPool(SpawnManager manager, int capacity) {
        super(capacity);

        this.manager = manager;
    }

    @Override
    protected Object newObject() {
        return create();
    }

    protected Hazard create() {
        return new Cloud(0, 0, CloudType.THUNDER);
    }
}
