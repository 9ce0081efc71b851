package com.meldano.balloon.gui.actions;

import com.meldano.core.lifecycle.Lifecycle;
import com.meldano.core.game.ScreenNavigator;
import com.meldano.core.engine.game.actions.HideGroupAction;
import com.meldano.core.engine.game.actions.PopScreenAction;
import com.meldano.core.engine.game.actions.ShowGroupAction;
import com.meldano.core.audio.SettingType;
import com.meldano.core.audio.ToggleSoundAction;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains the definition of the button actions to be performed by the screen navigator.
 */
public class ButtonActions {

    /**
     * Creates input actions used by the screen navigator.
     *
     * @param screens
     *            Screen navigator of the game.
     * @param preloader
     *            The lifecycle paused when the fullscreen ad is shown and resumed when the game starts.
     * @param adLoader
     *            The lifecycle resumed when the fullscreen ad is shown and paused when the game starts.
     * @return the input actions for the screen navigator.
     */
    public static final Map createActions(final ScreenNavigator screens, final Lifecycle preloader, final Lifecycle adLoader) {
        // Keys are button names. A later put with the same key would replace the earlier action,
        // so each name must appear only once.
        final Map buttonActions = new HashMap<>();
        buttonActions.put("gp_backButton", new ShowGroupAction(screens, "closingDialog"));
        buttonActions.put("gp_optionsButton", new ShowGroupAction(screens, "optionsDialog"));

        buttonActions.put("musicButton", new ToggleSoundAction(SettingType.MUSIC));
        buttonActions.put("soundButton", new ToggleSoundAction(SettingType.SOUND));
        buttonActions.put("vibrateButton", new ToggleSoundAction(SettingType.VIBRATE));
        buttonActions.put("op_back", new PopScreenAction(screens));
        buttonActions.put("cl_no", new PopScreenAction(screens));

        // Both "gp_play" and "go_again" go through PlayAction, so a replay passes through the
        // fullscreen ad just like the first play. "skip" goes straight to StartGameAction, which
        // swaps the two lifecycles back.
        buttonActions.put("gp_play", new PlayAction(screens, preloader, adLoader));
        buttonActions.put("skip", new StartGameAction(screens, preloader, adLoader));
        buttonActions.put("go_again", new PlayAction(screens, preloader, adLoader));
        buttonActions.put("go_exit", new HideGroupAction(screens, "gamePresentation"));

        buttonActions.put("pa_resume", new ResumeAction(screens));
        buttonActions.put("pa_exit", new HideGroupAction(screens, "gamePresentation"));

        // Each "back_" key ends with a screen or group name used in this map. The game-over and
        // pause entries hide down to "gamePresentation", the same as their exit buttons.
        buttonActions.put("back_gamePresentation", new ShowGroupAction(screens, "closingDialog"));
        buttonActions.put("back_closingDialog", new PopScreenAction(screens));
        buttonActions.put("back_optionsDialog", new PopScreenAction(screens));
        buttonActions.put("back_gameOverScreen", new HideGroupAction(screens, "gamePresentation"));
        buttonActions.put("back_pauseScreen", new HideGroupAction(screens, "gamePresentation"));

        return buttonActions;
    }
}
