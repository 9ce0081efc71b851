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
	protected final Balloon balloon;
	protected float elapsed;
	private final Animation<TextureRegion> twineAnimation;
	protected final SoundManager audio;

	protected BaseBalloonState(Balloon balloon)
	{
		this.balloon = balloon;
		this.elapsed = 0;
		this.audio = SoundManager.getInstance();
		twineAnimation = AssetLoader.getInstance().get("twine", Animation.class);
	}

	@Override
	public void update(float delta)
	{
		//base balloon behavior: active balloon
		balloon.power -= 9f*delta;

		//move by steering direction and rise speed
		float oldHeight = balloon.getBounds().height;
		// Power drains 9 per second, so full power empties after about 11 s without power-ups.
		balloon.origin.y = 150f + balloon.maxHeight/200f; //rise faster the higher the balloon got

		float adjustment = Math.abs(oldHeight - balloon.getBounds().height);
		balloon.setCenter(balloon.getCenter().x + balloon.origin.x * delta, balloon.getCenter().y + getSway() * delta + adjustment);
		// The third argument is 70*power/100+50, which is 120 at power 100 and 50 at 0. The fourth
		// is the previous getBounds().width times 1.3083333, so 120 gives 157.
		balloon.setBounds(balloon.getCenter().x-balloon.getBounds().width/2, adjustment + (balloon.getCenter().y-balloon.getBounds().height/2), 70*balloon.power/100+50, balloon.getBounds().width*1.3083333f);

		//move over left/right screen
		if (balloon.getCenter().x < 0) balloon.setCenter(480,balloon.getCenter().y);
		else if (balloon.getCenter().x > 480) balloon.setCenter(0,balloon.getCenter().y);

		elapsed += delta;
	}

	protected float getSway()
	{
		return balloon.origin.y;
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
		audio.playSound("powerup");
		balloon.power += type.points;
		// Power is capped at 100.
		if (balloon.power >= 100f) {
			balloon.power = 100f;
		}
	}

	@Override
	public void render(SpriteBatch batch)
	{
		//render hanging line
		float width = 39;
		// The twine is 39 wide and 180 tall. It is centred on the balloon bounds and starts 180
		// below getBounds().y.
		batch.draw(twineAnimation.getKeyFrame(elapsed, true),
				balloon.getBounds().x + balloon.getBounds().width / 2 - width / 2,
				balloon.getBounds().y - 180,
				width,
				180);
	}

	@Override
	public void toBang()
	{
		balloon.setState(BalloonStateFactory.getInstance().getBang());
	}

	@Override
	public void onEnd()
	{
		//base balloon behavior: do nothing
	}
}
