/*
 * Owns the balloon, hazards, flyers, wind effects and background for a 480 by 800 camera, and
 * forwards touches and score queries to the current game state. The constructor initialises
 * StateFactory with itself and starts in the falling state. reset moves the camera and balloon
 * back to the start and enters steering with height 0.
 */
package com.meldano.balloon.gui.state;

import com.meldano.balloon.gui.entity.Background;
import com.meldano.balloon.gui.entity.Balloon;
import com.meldano.balloon.gui.entity.Flyer;
import com.meldano.balloon.gui.entity.FlyerType;
import com.meldano.balloon.gui.entity.Hazard;
import com.meldano.balloon.gui.entity.Wind;
import com.meldano.balloon.gui.entity.WindDirection;
import com.meldano.core.engine.game.scene.Scene;
import com.badlogic.gdx.graphics.OrthographicCamera;

import java.util.ArrayList;
import java.util.List;

public class GameWorld extends Scene
{
	public final Balloon balloon;
	public final List<Hazard> obstacles;
	public final List<Flyer> flyers;
	public final Wind effects;
	public final Background background;

	public GameWorld()
	{
		super(new OrthographicCamera(480, 800));
		camera.position.set(240, 400, 0);

		this.balloon = new Balloon(480/2.0f, 1f);
		this.obstacles = new ArrayList<Hazard>(100);
		this.flyers = new ArrayList<Flyer>(2);
		flyers.add(new Flyer(FlyerType.BIRDS));
		flyers.add(new Flyer(FlyerType.PLANE));

		StateFactory.init(this);
		this.state = StateFactory.getInstance().getFalling();

		effects = new Wind();
		background = new Background();
	}

	public int getScore()
	{
		// The int cast applies before the division, so a height of 1234.5 becomes 1234 and then
		// 1234 / 10 = 123.
		return (int) ((GameState)state).getMaxHeight()/10;
	}

	public float getHeight()
	{
		return ((GameState)state).getMaxHeight();
	}

	public void reset()
	{
		camera.position.set(240, 400, 0);
		balloon.setCenter(240, 800/3.0f);
		balloon.reset();

		changeState(null, StateFactory.getInstance().getSteering(0));
	}

	public void handleTouch(WindDirection direction)
	{
		((GameState)state).handleTouch(direction);
	}
}
