/*
 * A schedule for wind events. spawnWind advances past the next threshold and returns a random side
 * when that threshold lies in the asked range, and returns null otherwise.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.WindDirection;

public class WindSpawner extends SpawnSchedule {

    public WindSpawner(float origin, float minGap, float maxGap) {
        super(origin, minGap, maxGap);

        // This resets the schedule past the extra next() from the parent constructor.
        fill();
    }

    public WindDirection spawnWind(float minThreshold, float maxThreshold) {

        WindDirection direction = null;

        if (inRange(minThreshold, maxThreshold)) {
            next();
            direction = random.nextBoolean() ? WindDirection.LEFT : WindDirection.RIGHT;
        }

        return direction;
    }
}
