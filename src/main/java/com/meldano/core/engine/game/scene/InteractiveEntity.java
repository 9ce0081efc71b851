/*
 * A StageScreen tied to a Scene that registers itself as its own screen listener, so its input
 * events come back to the overrides in this class. Every callback here is empty and onBackPressed
 * always returns false, so as written it reacts to no input and never consumes a back press. It
 * also implements StateListener, but the constructor does not add it to the scene's listeners.
 */
package com.meldano.core.engine.game.scene;

import com.meldano.core.screen.ScreenListener;
import com.meldano.core.screen.StageScreen;
import com.meldano.core.screen.Transition;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.Screen;

public class InteractiveEntity
extends StageScreen
implements StateListener, Screen, ScreenListener
{

    /**
     * The scene this entity belongs to, exposed directly to callers.
     */
    public final Scene scene;


    public InteractiveEntity( String id, Rectangle bounds, Scene scene, Transition transition, String name )
    {

        super( id, bounds, transition, name );
        this.scene = scene;
        // Adding itself through StageScreen's addListener sends this screen's input events to the
        // methods below.
        this.addListener( this );
    }

    @Override
    public void onStateChanged( State oldState, State newState )
    {}

    @Override
    public void onPageClick( String name )
    {}

    @Override
    public void onPageDown( String name )
    {}

    @Override
    public void onPageRelease( String name )
    {}

    @Override
    public boolean onBackPressed( StageScreen backTo )
    {

        // Returning false leaves the back press unhandled by this entity.
        return false;
    }

    @Override
    public void onClick( float x, float y )
    {}

    @Override
    public void onDown( float x, float y, int pointer )
    {}

    @Override
    public void onDrag( float x, float y, int pointer )
    {}

    @Override
    public void onUp( float x, float y, int pointer )
    {}

}
