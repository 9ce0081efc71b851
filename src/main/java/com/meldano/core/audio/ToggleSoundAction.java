/*
 * Flips one of the three audio settings when run as a task; the SettingType given at construction
 * picks which one.
 */
package com.meldano.core.audio;

import com.meldano.core.listeners.Task;

public class ToggleSoundAction implements Task {
    private final SettingType type;

    public ToggleSoundAction(SettingType type) {
        super();
        this.type = type;
    }

    @Override
    public void execute() {
        final SoundSettings settings = SoundSettings.getInstance();
        switch (type) {
            case MUSIC:
                // save writes all three flags, so the two untouched ones are passed back
                // unchanged. For MUSIC with sound on, music on and vibrate off, it saves true,
                // false, false.
                settings.save(settings.isSoundEnabled(), !settings.isMusicEnabled(),
                        settings.isVibrateEnabled());
                break;
            case SOUND:
                settings.save(!settings.isSoundEnabled(), settings.isMusicEnabled(),
                        settings.isVibrateEnabled());
                break;
            case VIBRATE:
                settings.save(settings.isSoundEnabled(), settings.isMusicEnabled(),
                        !settings.isVibrateEnabled());
                break;
            default:
                break;
        }

    }
}
