/*
 * Task that hides one named screen group through the navigator each time it is executed.
 */
package com.meldano.core.engine.game.actions;

import com.meldano.core.game.ScreenNavigator;
import com.meldano.core.listeners.Task;

public class HideGroupAction
implements Task
{

	private final ScreenNavigator screens;
	private final String          groupName;


	public HideGroupAction( ScreenNavigator screens, String groupName )
	{

		this.screens = screens;
		this.groupName = groupName;
	}

	@Override
	public void execute()
	{

		// Passing false to showScreen is the only difference from ShowGroupAction, which passes
		// true.
		this.screens.showScreen( this.groupName, false );
	}

}
