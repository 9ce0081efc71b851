/*
 * Fades the screen in from black by drawing a black quad over each finished frame, its opacity
 * falling from 1 to 0 over half a second. All the work happens in updateAfter. begin resets the
 * clock, while updateBefore and end do nothing. updateAfter fills the shared color and matrix
 * fields, which drawRect then reads to emit the quad.
 */
package com.meldano.core.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer20;
import com.badlogic.gdx.math.Matrix4;

public class FadeTransition implements Transition {
    private float elapsed;
    private final Color color = new Color();
    private final Matrix4 matrix = new Matrix4();
    /**
     * Built with per-vertex colors and no normals or texture coordinates, so each vertex takes a
     * color call and nothing else.
     */
    private final ImmediateModeRenderer shapes = new ImmediateModeRenderer20(false, true, 0);

    @Override
    public boolean updateBefore(float delta, SpriteBatch batch, OrthographicCamera cam) {
        // Never reports completion, so updateAfter alone decides when the fade ends.
        return false;
    }

    @Override
    public boolean updateAfter(float delta, SpriteBatch batch, OrthographicCamera cam) {
        // At 0.25 elapsed, opacity is 1 - 0.25/0.5 =
        // 0.5. It reaches 0 at 0.5, when the transition reports completion.
        elapsed += delta;
        color.set(0, 0, 0, 1.0f - elapsed / 0.5f);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        // Projects in window pixels rather than through the screen's camera, so the quad covers
        // the whole window whatever the stage bounds or zoom.
        matrix.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        drawRect(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), color);
        Gdx.gl.glDisable(GL20.GL_BLEND);
        // Returns true once half a second has passed, and the caller then stops calling this
        // method.
        return elapsed >= 0.5f;
    }

    private void drawRect(final float x1, final float y1, final float x2, final float y2, final Color tint) {
        // Two triangles
        shapes.begin(matrix, GL20.GL_TRIANGLES);
        // This renderer attaches the last color given to the next vertex, so each of the six
        // vertices needs its own color call. The vertices form (x1,y1)-(x1,y2)-(x2,y2) and
        // (x2,y2)-(x2,y1)-(x1,y1).
        shapes.color(color.r, color.g, color.b, color.a);
        shapes.vertex(x1, y1, 0);
        shapes.color(color.r, color.g, color.b, color.a);
        shapes.vertex(x1, y2, 0);
        shapes.color(color.r, color.g, color.b, color.a);
        shapes.vertex(x2, y2, 0);
        shapes.color(color.r, color.g, color.b, color.a);
        shapes.vertex(x2, y2, 0);
        shapes.color(color.r, color.g, color.b, color.a);
        shapes.vertex(x2, y1, 0);
        shapes.color(color.r, color.g, color.b, color.a);
        shapes.vertex(x1, y1, 0);
        shapes.end();
    }

    @Override
    public void end(SpriteBatch batch, OrthographicCamera cam) {
    }

    @Override
    public void begin(SpriteBatch batch, OrthographicCamera cam) {
        // Restarting at zero means each begin starts fully black again.
        elapsed = 0.0f;
    }
}
