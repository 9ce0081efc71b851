package com.meldano.balloon.gui.state;

import com.meldano.balloon.gui.entity.Cloud;
import com.meldano.balloon.gui.entity.Hazard;
import com.meldano.balloon.gui.entity.WindDirection;
import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.engine.game.scene.State;
import com.meldano.core.screen.StageScreen;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The play state. It steers and lifts the balloon, checks hits, moves the camera up, and leaves
 * when the balloon falls out of view or runs out of power.
 */
public class SteeringState extends AbstractGameState
{
	private WindDirection target;
	private final Animation<TextureRegion> handyAnimation;
	private float elapsed;
	private float hoverTime;

	protected SteeringState(GameWorld game)
	{
		super(game);
		this.handyAnimation = AssetLoader.getInstance().get("handyAnimation", Animation.class);
	}

	@Override
	public void render(OrthographicCamera camera, float delta, StageScreen stageScreen)
	{
		//limit delta time (to make update calculation not so imprecice)
		if (delta > 0.1f) delta = 0.1f;

		//steering direction
		float direction = 0;
		// On Android the direction comes from Gdx.input.getAccelerometerX(). Elsewhere, the left and right keys give
		// +1 or -1.
		if (Gdx.app.getType() == ApplicationType.Android) {
			direction = Gdx.input.getAccelerometerX();
		}
		else if (Gdx.input.isKeyPressed(Keys.LEFT)) {
			direction = +1f; //inverted
		}
		else if (Gdx.input.isKeyPressed(Keys.RIGHT)) {
			direction = -1f; //inverted
		}
		float speed = 200f;
		// Horizontal speed is the negated direction times 200, so a direction of 0.5 gives -100.
		// Any wind offset is added after this.
		game.balloon.origin.x = -direction * speed;

		//wind effect
		if (target != null) game.balloon.origin.x += target.offset;

		//update balloon
		game.balloon.setMaxHeight(maxHeight);
		game.balloon.update(delta);
		maxHeight = Math.max(game.balloon.getCenter().y, maxHeight);

		//update wind effect
		game.effects.update(delta);
		// Wind stops 3 s after the last touch, because handleTouch resets hoverTime.
		if (hoverTime >= 3) {
			game.effects.stop();
			target = null;
		}

		//check for hits
		boolean onCloud = false;
		for (int i=0; i < game.obstacles.size(); i++) {
			Hazard hazard = game.obstacles.get(i);
			if (hazard.collidesWith(game.balloon)) {
				hazard.onHit(game);
				onCloud |= (hazard instanceof Cloud);
			}

			game.obstacles.get(i).update(delta);
			//play sound if it approaches
			final int PLAY_DISTANCE = 100;
			// Fires once the view top (camera y + 400) is at least 100 above getBounds().y.
			// Hazard.playSound plays only once per reset.
			if (camera.position.y + 800/2 >=
					game.obstacles.get(i).getBounds().y + PLAY_DISTANCE) {
				game.obstacles.get(i).playSound();
			}
		}

		//leave the cloud if the balloon is no longer on one
		if(!onCloud) game.balloon.end();

		//track time for animations
		elapsed += delta;
		hoverTime += delta;

		float distance = camera.position.y - game.balloon.getCenter().y;
		// distance is the camera y minus the balloon y. For example, 150 gives 200/150/2 ≈ 0.67. The
		// factor grows as the balloon nears the camera centre.
		float relativityFactor = (distance+50) /distance/2;

		//track balloon by adding ascension*dt to the camera position
		camera.position.y += relativityFactor * game.balloon.origin.y * delta;
		camera.update();

		game.effects.setOffsetY(camera.position.y);

		//update flying objects
		for (int i=0; i < game.flyers.size(); i++) {
			game.flyers.get(i).setOffset(camera.position.y);
			game.flyers.get(i).update(delta);
		}
		game.background.update(camera.position.y);
		
		//update background
		game.background.scroll(delta);

		//check for fallen
		checkFallen(camera);
	}

	private void checkFallen(OrthographicCamera camera)
	{
		// Example: with the camera at y 1000, viewBottom is 1200, and a maxHeight of 700 gives a
		// fallPoint of 1100. Both exits hand the max height to RisingState.
		float viewBottom = camera.position.y+(800/4f);
		float fallPoint = maxHeight + 400;
        if (fallPoint < viewBottom - game.balloon.getBounds().height) //dropped out of view
			game.changeState(this, StateFactory.getInstance().getRising(maxHeight));

		else if (game.balloon.power <= 0) //no power left
			game.changeState(this, StateFactory.getInstance().getRising(maxHeight));
	}

	@Override
	public void pause()
	{
		// Passes through popping, which switches back to steering on its next update.
		game.changeState(this, StateFactory.getInstance().getPopping(maxHeight));
	}

	@Override
	protected void renderExtra(OrthographicCamera camera, SpriteBatch batch)
	{
		// Shows the hint animation for the first 6 s after enter resets elapsed. It is drawn at
		// the left edge, 110 above the view bottom, and is 136x110 in size.
		if(elapsed < 6) {
			batch.draw(handyAnimation.getKeyFrame(elapsed, true),
					0,
					camera.position.y-800/2+110,
					136,
					110);
		}
	}

	@Override
	public void enter(State previousState)
	{
		elapsed=0f;
	}

	@Override
	public void handleTouch(WindDirection direction)
	{
		// Sets the wind target, restarts the 3 s wind timer, and starts the wind effect.
		target = direction;
		hoverTime = 0;
		game.effects.start(target);
	}
}
