/*
 * Shows a fixed 256x256 logo centred on a black background. The texture is loaded from the
 * classpath in show() and released in dispose(). resize stores the window size that render uses
 * for centring.
 */
package com.meldano.core.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LogoScreen implements Screen {
    private Texture logoTexture;
    private int screenWidth;
    private int screenHeight;
    private final SpriteBatch batch = new SpriteBatch();

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void render(float delta) {
        GL20 gl = Gdx.gl;
        gl.glClearColor(0, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // With blending off, the logo's alpha channel is ignored and the texture is drawn opaque.
        batch.disableBlending();
        batch.begin();
        // The image is offset by half its 256 size from the centre. In an 800x480 window it lands
        // at x=400-128=272, y=240-128=112.
        batch.draw(logoTexture, screenWidth / 2 - 128, screenHeight / 2 - 256 / 2, 256, 256);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    @Override
    public void show() {
        // Loads the texture only if none is held. After dispose() clears the reference, the next show()
        // loads it again.
        if (logoTexture == null) {
            logoTexture = new Texture(Gdx.files.classpath("common/in_logo.png"));
        }
    }

    @Override
    public void dispose() {
        // The null check lets dispose run before show or twice in a row. Clearing the reference
        // afterwards lets show load the texture again.
        if (logoTexture != null) {
            logoTexture.dispose();
        }
        logoTexture = null;
    }
}
