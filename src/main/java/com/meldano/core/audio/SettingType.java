/*
 * Names the three user settings that can be toggled: sound, music and vibration.
 */
package com.meldano.core.audio;

public enum SettingType {

    SOUND,
    MUSIC,
    VIBRATE;

}
