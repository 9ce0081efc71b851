/*
 * Drives spawning as the view climbs. Six PoolSpawners, for three cloud kinds, two power-up sizes
 * and birds, place hazards into scene.obstacles between 800 and 1600 above the given y. Obstacles
 * 800 or more below that y are dropped. A wind schedule and a flyer-direction schedule fire in the
 * same range ahead. For y 1000, hazards spawn in 1800..2600 and anything at 200 or lower is
 * removed. reset frees everything and fills the first 1600 units.
 */
package com.meldano.balloon.gui.spawner;

import com.meldano.balloon.gui.entity.FlyerDirection;
import com.meldano.balloon.gui.entity.Hazard;
import com.meldano.balloon.gui.entity.WindDirection;
import com.meldano.balloon.gui.state.GameWorld;

import java.util.ArrayList;
import java.util.List;

public class SpawnManager {

    private final List pools = new ArrayList(20);
    private final WindSpawner windSpawner;
    private final DirectionSpawner directionSpawner;
    private final GameWorld scene;

    public SpawnManager(GameWorld scene) {

        windSpawner = new WindSpawner(5000, 500, 4000);
        directionSpawner = new DirectionSpawner(500, 1000, 2000);
        this.scene = scene;

        pools.add(new PoolSpawner(new NormalHazardPool(this, 10), 500, 100, 900));
        pools.add(new PoolSpawner(new RainPool(this, 10), 1000, 200, 1500));
        pools.add(new PoolSpawner(new ThunderPool(this, 10), 5000, 2000, 4000));
        pools.add(new PoolSpawner(new SmallPowerUpPool(this, 20), 500, 100, 700));
        pools.add(new PoolSpawner(new LargePowerUpPool(this, 20), 500, 100, 700));
        pools.add(new PoolSpawner(new PlainPool(this, 20), 12000, 1500, 4000));
    }

    public void reset() {

        for (int i = 0; i < pools.size(); i++) {
            ((PoolSpawner) pools.get(i)).reset();
        }

        scene.obstacles.clear();

        spawnRange(0, 1600);
        windSpawner.fill();
        directionSpawner.fill();
    }

    private void spawnRange(float minThreshold, float maxThreshold) {

        for (int i = 0; i < pools.size(); i++) {
            PoolSpawner poolSpawner = (PoolSpawner) pools.get(i);

            Hazard obstacle = poolSpawner.spawnIfDue(minThreshold, maxThreshold);
            while (obstacle != null) {
                // next() both gives the hazard its height and advances the schedule, so the loop
                // places every threshold in range; thresholds 500 and 900 inside 0..1600 yield two
                // hazards, and a third threshold at 1700 ends the loop.
                obstacle.reset(poolSpawner.next());
                scene.obstacles.add(obstacle);
                obstacle = poolSpawner.spawnIfDue(minThreshold, maxThreshold);
            }
        }
    }

    public void update(float yPosWorld) {

        int i;

        // Obstacles are dropped below the view and spawned ahead of it
        float despawnThreshold = yPosWorld - 800;
        float minSpawnThreshold = yPosWorld + 800;
        float maxSpawnThreshold = yPosWorld + 1600;

        for (i = 0; i < scene.obstacles.size(); i++) {
            if (scene.obstacles.get(i).getCenter().y <= despawnThreshold) {
                // Stepping i back keeps the element that shifts into slot i from being skipped.
                scene.obstacles.remove(i--);
            }
        }

        // Removal from scene.obstacles and release to a pool are separate, and each spawner frees
        // at most one hazard per update even if several have fallen below the line.
        for (i = 0; i < pools.size(); i++) {
            ((PoolSpawner) pools.get(i)).releaseExpired(despawnThreshold);
        }

        spawnRange(minSpawnThreshold, maxSpawnThreshold);

        WindDirection direction = windSpawner.spawnWind(minSpawnThreshold, maxSpawnThreshold);
        if (direction != null) {
            // A due wind is passed to scene.handleTouch with its randomly chosen side.
            scene.handleTouch(direction);
        }

        FlyerDirection flyerDirection = directionSpawner.spawnDirection(minSpawnThreshold, maxSpawnThreshold);
        if (flyerDirection != null) {
            directionSpawner.applyDirection(scene, flyerDirection);
        }
    }
}
