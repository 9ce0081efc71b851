/*
 * A schedule that picks a random flyer direction when its next threshold falls inside the asked
 * range. applyDirection then hands that direction to a randomly chosen flyer in the world.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.Flyer;
import com.meldano.balloon.gui.entity.FlyerDirection;
import com.meldano.balloon.gui.state.GameWorld;

public class DirectionSpawner extends SpawnSchedule {

    public DirectionSpawner(float origin, float minGap, float maxGap) {
        super(origin, minGap, maxGap);

        // Refilling undoes the extra next() in the parent constructor, so the first threshold is
        // the first one at or above origin.
        fill();
    }

    public FlyerDirection spawnDirection(float minThreshold, float maxThreshold) {

        FlyerDirection direction = null;

        if (inRange(minThreshold, maxThreshold)) {
            // Advancing first stops the same threshold from firing again on the next update.
            next();
            direction = random.nextBoolean() ? FlyerDirection.TO_LEFT : FlyerDirection.TO_RIGHT;
        }

        return direction;
    }

    public void applyDirection(GameWorld scene, FlyerDirection direction) {

        // scene.flyers must not be empty, because Random.nextInt needs a positive bound.
        Flyer flyer = scene.flyers.get(random.nextInt(scene.flyers.size()));
        flyer.start(direction);
    }
}
