/*
 * Animates the camera zoom inside updateBefore. begin sets the zoom to 8, and the opening phase
 * then shrinks it toward 1 over 0.7 s with a small overshoot. end resets the zoom to 1, and the
 * closing phase grows it by 20 per second for 0.4 s before snapping back to 1. After each change
 * the batch gets the updated projection.
 */
package com.meldano.core.screen;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ZoomTransition implements Transition {
    private boolean opening = true;
    private float elapsed;

    @Override
    public boolean updateBefore(float delta, SpriteBatch batch, OrthographicCamera cam) {
        boolean completed = false;
        elapsed += delta;
        if (opening) {
            if (elapsed >= 0.7f) {
                cam.zoom = 1;
                completed = true;
            } else {
                if (elapsed <= 0.4f) {
                    // 70*0.25 is 17.5 per second, so 0.4 s takes the zoom from 8 to about 1. From
                    // 0.4 to 0.5 s it rises by 2 per second, and from 0.5 to 0.7 s it falls by 1
                    // per second, for a small bounce.
                    cam.zoom -= 70 * 0.25 * delta;
                } else if (elapsed <= 0.5) {
                    cam.zoom += 8 * 0.25f * delta;
                } else {
                    cam.zoom -= 4 * 0.25f * delta;
                }
            }
        } else {
            if (elapsed >= 0.4f) {
                cam.zoom = 1;
                return true;
            } else {
                cam.zoom += 20 * delta;
            }
        }
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        return completed;
    }

    @Override
    public boolean updateAfter(float delta, SpriteBatch batch, OrthographicCamera cam) {
        // Always returns false, so completion rests on updateBefore alone.
        return false;
    }

    @Override
    public void end(SpriteBatch batch, OrthographicCamera cam) {
        cam.zoom = 1;
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        elapsed = 0;
        // Clearing opening switches the next updateBefore calls to the closing branch.
        opening = false;
    }

    @Override
    public void begin(SpriteBatch batch, OrthographicCamera cam) {
        cam.zoom = 8;
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        elapsed = 0;
        opening = true;
    }
}
