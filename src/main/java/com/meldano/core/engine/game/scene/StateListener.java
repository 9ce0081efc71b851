/*
 * Notified by Scene just before it switches from one state to another.
 */
package com.meldano.core.engine.game.scene;

public interface StateListener
{

	void onStateChanged( State from, State to );
}
