/*
 * Plays, loops and stops sounds and music fetched by name from the asset loader, and lets playback
 * and vibration happen only when the shared SoundSettings allow them. Settings are looked up
 * lazily, so play, loop and vibrate calls work only after a SoundGroup has finished loading and
 * initialised SoundSettings; before that, getInstance throws IllegalStateException.
 */
package com.meldano.core.audio;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {

    private static SoundManager instance;

    /**
     * Cached on first use. SoundSettings is a single shared object, so toggles saved later are
     * still seen here.
     */
    private SoundSettings settings;

    public static final SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public void playSound(String name) {
        ensureSettings();
        if (settings.isSoundEnabled()) {
            AssetLoader.getInstance()
                    .get(name, Sound.class).play();
        }
    }

    public void loopSound(String name) {
        ensureSettings();
        if (settings.isSoundEnabled()) {
            AssetLoader.getInstance()
                    .get(name, Sound.class).loop();
        }
    }

    public void playMusic(String name) {
        ensureSettings();
        if (settings.isMusicEnabled()) {
            try {
                AssetLoader.getInstance()
                        .get(name, Music.class).play();
            } catch (final NullPointerException ex) {
                // ignored when the music asset is not available
            }
        }
    }

    /**
     * The stop calls and getMusic skip the settings check, so they work even before settings
     * exist.
     */
    public void stopMusic(String name) {
        AssetLoader.getInstance()
                .get(name, Music.class).stop();
    }

    public void stopSound(String name) {
        AssetLoader.getInstance()
                .get(name, Sound.class).stop();
    }

    public Music getMusic(String name) {
        return AssetLoader.getInstance()
                .get(name, Music.class);
    }

    public void vibrate(int milliseconds) {
        ensureSettings();
        if (settings.isVibrateEnabled()) {
            // milliseconds is passed on unchanged.
            Gdx.input.vibrate(milliseconds);
        }
    }

    private void ensureSettings() {
        if (settings == null) {
            settings = SoundSettings.getInstance();
        }
    }
}
