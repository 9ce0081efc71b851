/*
 * A libGDX pool that builds SMALL power-ups at 0,0 whenever obtain finds no free instance.
 * PoolSpawner moves each one to its height by calling reset.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.Hazard;
import com.meldano.balloon.gui.entity.PowerUp;
import com.meldano.balloon.gui.entity.PowerUpType;
import com.badlogic.gdx.utils.Pool;

class SmallPowerUpPool extends Pool {

    final SpawnManager manager;

    SmallPowerUpPool(SpawnManager manager, int capacity) {
        super(capacity);

        this.manager = manager;
    }

    @Override
    protected Object newObject() {
        return create();
    }

    protected Hazard create() {
        return new PowerUp(0, 0, PowerUpType.SMALL);
    }
}
