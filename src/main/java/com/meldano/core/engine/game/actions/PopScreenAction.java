/*
 * Task that asks the navigator to go back one screen each time it is executed; it keeps no state
 * but the navigator.
 */
package com.meldano.core.engine.game.actions;

import com.meldano.core.game.ScreenNavigator;
import com.meldano.core.listeners.Task;

public class PopScreenAction
implements Task
{

    private final ScreenNavigator screens;


    public PopScreenAction( ScreenNavigator screens )
    {

        this.screens = screens;
    }

    @Override
	public void execute()
    {

        this.screens.goBack();
	}

}
