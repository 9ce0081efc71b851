/*
 * Task that shows one named screen group through the navigator each time it is executed.
 */
package com.meldano.core.engine.game.actions;

import com.meldano.core.game.ScreenNavigator;
import com.meldano.core.listeners.Task;

public class ShowGroupAction
implements Task
{

	private final ScreenNavigator screens;
	private final String          groupName;


	public ShowGroupAction( ScreenNavigator screens, String groupName )
	{

		this.screens = screens;
		this.groupName = groupName;
	}

	@Override
	public void execute()
	{

		// Passing true makes the group visible; HideGroupAction makes the same call with false.
		this.screens.showScreen( this.groupName, true );
	}

}
