/*
 * Holds the sound, music and vibration switches in memory, backed by a libGDX Preferences store
 * named by the key given to init. init must run before getInstance, which otherwise throws. Only
 * the first init creates the store, so keys passed to later calls are ignored. Readers use the
 * is-methods, and changes go through save.
 */
package com.meldano.core.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Preferences for sound, music and vibration settings
 */
public class SoundSettings {
    private static SoundSettings instance;
    /**
     * These copies answer the getters without reading preferences again.
     */
    private boolean musicEnabled, soundEnabled, vibrateEnabled;
    private final Preferences preferences;

    private SoundSettings(String key) {
        preferences = Gdx.app.getPreferences(key);
        // Each flag defaults to true when its key has never been written.
        soundEnabled = preferences.getBoolean("sound", true);
        musicEnabled = preferences.getBoolean("music", true);
        vibrateEnabled = preferences.getBoolean("vibrate", true);
    }

    /**
     * Updates the in-memory flags first, then writes all three keys and calls preferences.flush()
     * once.
     */
    public void save(boolean sound, boolean music, boolean vibrate) {
        soundEnabled = sound;
        musicEnabled = music;
        vibrateEnabled = vibrate;
        preferences.putBoolean("sound", sound);
        preferences.putBoolean("music", music);
        preferences.putBoolean("vibrate", vibrate);
        preferences.flush();
    }

    public static final synchronized SoundSettings getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Need to initialize SoundSettings first!");
        }
        return instance;
    }

    public static final synchronized void init(String key) {
        if (instance == null) {
            instance = new SoundSettings(key);
        }
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean isMusicEnabled() {
        return musicEnabled;
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }
}
