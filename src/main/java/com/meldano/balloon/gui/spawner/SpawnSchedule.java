package com.meldano.balloon.gui.spawner;

import java.util.Random;

/**
 * Rising thresholds: each next() returns the current one and adds a gap from minGap up to maxGap.
 */
public class SpawnSchedule {

    protected static final Random random = new Random();

    private float nextThreshold;

    private final float origin;
    private final float minGap;
    private final float maxGap;

    public SpawnSchedule(float origin, float minGap, float maxGap) {
        this.origin = origin;
        this.minGap = minGap;
        this.maxGap = maxGap;

        fill();
        next();
    }

    // Restarts the schedule just below the origin and advances it until it reaches the origin
    protected void fill() {

        // minGap must be above zero or this loop never ends. The first threshold ends up at or
        // past origin.
        nextThreshold = origin - 400;

        while (nextThreshold < origin) {
            next();
        }
    }

    // Returns the current threshold and moves on by a random gap
    public float next() {

        float value = nextThreshold;
        nextThreshold += random.nextFloat() * (maxGap - minGap) + minGap;

        return value;
    }

    protected boolean inRange(float minThreshold, float maxThreshold) {

        // Both bounds are inclusive.
        if (minThreshold <= nextThreshold && maxThreshold >= nextThreshold) {
            return true;
        }

        return false;
    }
}
