/*
 * Adds touch-driven wind input and the height reached to the engine's State contract.
 */
package com.meldano.balloon.gui.state;

import com.meldano.balloon.gui.entity.WindDirection;
import com.meldano.core.engine.game.scene.State;

public interface GameState extends State
{
	void handleTouch(WindDirection direction);
	float getMaxHeight();
}
