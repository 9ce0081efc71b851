/*
 * A libGDX pool that builds NORMAL power-ups at 0,0 whenever obtain finds no free one. PoolSpawner
 * gives each one its real height when it calls reset after obtaining it.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.Hazard;
import com.meldano.balloon.gui.entity.PowerUp;
import com.meldano.balloon.gui.entity.PowerUpType;
import com.badlogic.gdx.utils.Pool;

class LargePowerUpPool extends Pool {

    final SpawnManager manager;

    LargePowerUpPool(SpawnManager manager, int capacity) {
        super(capacity);

        this.manager = manager;
    }

    @Override
    protected Object newObject() {
        return create();
    }

    protected Hazard create() {
        return new PowerUp(0, 0, PowerUpType.NORMAL);
    }
}
