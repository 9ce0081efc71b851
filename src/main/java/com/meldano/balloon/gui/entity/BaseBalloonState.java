package com.meldano.balloon.gui.entity;

import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.audio.SoundManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Shared balloon behavior. Subclasses change the drawing, the sway and the power drain.
 */
public class BaseBalloonState implements BalloonState
{
	protected final Balloon state;
	protected float elapsed;
	private final Animation<TextureRegion> twineAnimation;
	protected final SoundManager scene;

	protected BaseBalloonState(Balloon state)
	{
		this.state = state;
		this.elapsed = 0;
		this.scene = SoundManager.getInstance();
		twineAnimation = (Animation) AssetLoader.getInstance().get("twine", Animation.class);
	}

	@Override
	public void update(float delta)
	{
		//base balloon behavior: active balloon
		state.power -= 9f*delta;

		//move by steering direction and rise speed
		float oldHeight = state.getBounds().height;
		// Power drains 9 per second, so full power empties after about 11 s without power-ups.
		state.origin.y = 150f + state.elapsed/200f; //rise faster the higher the balloon got

		float adjustment = Math.abs(oldHeight - state.getBounds().height);
		state.setCenter(state.getCenter().x + state.origin.x * delta, state.getCenter().y + getSway() * delta + adjustment);
		// The third argument is 70*power/100+50, which is 120 at power 100 and 50 at 0. The fourth
		// is the previous getBounds().width times 1.3083333, so 120 gives 157.
		state.setBounds(state.getCenter().x-state.getBounds().width/2, adjustment + (state.getCenter().y-state.getBounds().height/2), 70*state.power/100+50, state.getBounds().width*1.3083333f);

		//move over left/right screen
		if (state.getCenter().x < 0) state.setCenter(480,state.getCenter().y);
		else if (state.getCenter().x > 480) state.setCenter(0,state.getCenter().y);

		elapsed += delta;
	}

	protected float getSway()
	{
		return state.origin.y;
	}

	@Override
	public void reset()
	{
		elapsed = 0;
	}

	@Override
	public void setCloud(CloudType type)
	{
		//base balloon behavior: do nothing
	}

	@Override
	public void onPowerUp(PowerUpType type)
	{
		scene.playSound("powerup");
		state.power += type.points;
		// Power is capped at 100.
		if (state.power >= 100f) {
			state.power = 100f;
		}
	}

	@Override
	public void render(SpriteBatch shapeRenderer)
	{
		//render hanging line
		float width = 39;
		// The twine is 39 wide and 180 tall. It is centred on the balloon bounds and starts 180
		// below getBounds().y.
		shapeRenderer.draw(twineAnimation.getKeyFrame(elapsed, true),
				state.getBounds().x + state.getBounds().width / 2 - width / 2,
				state.getBounds().y - 180,
				width,
				180);
	}

	@Override
	public void toBang()
	{
		state.setState(BalloonStateFactory.getInstance().getBang());
	}

	@Override
	public void onEnd()
	{
		//base balloon behavior: do nothing
	}
}
