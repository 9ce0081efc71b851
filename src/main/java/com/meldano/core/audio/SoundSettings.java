package com.meldano.core.audio;

import com.badlogic.gdx.h;
import com.badlogic.gdx.p;

/**
 * Preferences for sound, music and vibration settings
 */
public class SoundSettings {
    private static SoundSettings instance;
    private boolean musicEnabled, soundEnabled, vibrateEnabled;
    private final p preferences;

    private SoundSettings(String key) {
        preferences = h.a.a(key);
        // Missing keys default to enabled.
        soundEnabled = preferences.b("sound", true);
        musicEnabled = preferences.b("music", true);
        vibrateEnabled = preferences.b("vibrate", true);
    }

    /**
     * Updates the in-memory flags first, then writes all three keys and calls preferences.a()
     * once.
     */
    public void save(boolean sound, boolean music, boolean vibrate) {
        soundEnabled = sound;
        musicEnabled = music;
        vibrateEnabled = vibrate;
        preferences.a("sound", sound);
        preferences.a("music", music);
        preferences.a("vibrate", vibrate);
        preferences.a();
    }

    public static final synchronized SoundSettings getInstance() {
        if (instance == null) {
            // getInstance throws until init has run.
            throw new IllegalStateException("Need to initialize SoundSettings first!");
        }
        return instance;
    }

    public static final synchronized void init(String key) {
        // Only the first key is used, and later calls with another key are ignored.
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
