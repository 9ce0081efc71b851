/*
 * Pairs a hazard pool with a spawn schedule. spawnIfDue takes a hazard from the pool when the next
 * threshold lies in range and records it as active, and releaseExpired frees active hazards oldest
 * first. The caller must call next() after each spawn, or the same threshold keeps matching.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.Hazard;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class PoolSpawner extends SpawnSchedule {

    private final Array active = new Array<Hazard>(20);
    private final Pool pool;

    PoolSpawner(Pool pool, float origin, float minGap, float maxGap) {
        super(origin, minGap, maxGap);

        this.pool = pool;
    }

    public Hazard spawnIfDue(float minThreshold, float maxThreshold) {

        Hazard hazard = null;
        if (inRange(minThreshold, maxThreshold)) {
            hazard = (Hazard) pool.obtain();
            active.add(hazard);
        }

        return hazard;
    }

    // Returns the oldest active hazard to the pool once it has fallen below the threshold
    public boolean releaseExpired(float threshold) {

        boolean released = false;

        // Only index 0 is checked, so one call frees at most one hazard.
        if (active.size > 0 && ((Hazard) active.get(0)).getCenter().y <= threshold) {
            Hazard hazard = (Hazard) active.removeIndex(0);
            pool.free(hazard);
            released = true;
        }

        return released;
    }

    public void reset() {
        // Every active hazard goes back to the pool before fill restarts the schedule at its
        // origin.
        pool.freeAll(active);
        active.clear();

        fill();
    }
}
