package com.meldano.core.screen;

import com.badlogic.gdx.Gdx;
import com.meldano.core.screen.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Shows one fixed texture centred on a black background.
 */
public class LogoScreen implements Screen {
    private Texture logoTexture;
    private int screenWidth;
    private int screenHeight;
    private final SpriteBatch batch = new SpriteBatch();

    @Override
    public void c() {
    }

    @Override
    public void a() {
    }

    @Override
    public void d() {
    }

    @Override
    public void render(float deltaMs) {
        com.badlogic.gdx.graphics.f gl = Gdx.f;
        gl.glClearColor(0, 0, 0, 1);
        gl.glClear(16384); // GL_COLOR_BUFFER_BIT
        batch.f();
        batch.b();
        // Draws a 256x256 square centred on the last size given to resize. For 800x480 its
        // lower-left corner is (272, 112).
        batch.draw(logoTexture, screenWidth / 2 - 128, screenHeight / 2 - 256 / 2, 256, 256);
        batch.d();
    }

    @Override
    public void resize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    @Override
    public void j() {
        // Loads the texture only if none is held. After k() clears the reference, the next j()
        // loads it again.
        if (logoTexture == null) {
            logoTexture = new Texture(Gdx.files.a("common/in_logo.png"));
        }
    }

    @Override
    public void k() {
        logoTexture = null;
    }
}
