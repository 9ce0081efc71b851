/*
 * Routes page clicks and back presses to Task objects looked up by name in a map given at
 * construction, and ignores every other input event. A click on a page whose name is a key runs
 * that task, and a back press runs the task keyed by the screen's back id.
 */
package com.meldano.core.engine.game.actions;

import com.meldano.core.listeners.Task;
import com.meldano.core.screen.ScreenListener;
import com.meldano.core.screen.StageScreen;

import java.util.Map;

public class ActionMapListener
implements ScreenListener
{

	private final Map actions;


	public ActionMapListener( Map actions )
	{

		this.actions = actions;
	}

	@Override
	public void onDown( float x, float y, int pointer )
	{}

	@Override
	public void onPageClick( String name )
	{

	    // Names with no entry are ignored, so a click on an unmapped page does nothing.
	    if ( this.actions.containsKey( name ) ) {

	        ( ( Task ) this.actions.get( name ) ).execute();
	    }
	}

	@Override
	public void onPageDown( String name )
	{}

	@Override
	public void onPageRelease( String name )
	{}

	@Override
	public boolean onBackPressed( StageScreen backTo )
	{
	    // Returns true only when a mapped task ran; otherwise the back press is left unhandled
	    // here.
	    if ( this.actions.containsKey( backTo.getBackId() ) ) {

	        ( ( Task ) this.actions.get( backTo.getBackId() ) ).execute();
	        return true;
	    }

	    return false;
	}

	@Override
	public void onClick( float x, float y )
	{}

	@Override
	public void onUp( float x, float y, int pointer )
	{}

	@Override
	public void onDrag( float x, float y, int pointer )
	{}

}
