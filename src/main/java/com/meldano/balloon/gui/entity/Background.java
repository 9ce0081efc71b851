package com.meldano.balloon.gui.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Four layers drawn in two passes: every static part first, then every scrolling part.
 */
public class Background
{
	private final List<Backdrop> layers;

	public Background()
	{
		this.layers = new ArrayList<Backdrop>();
		layers.add(new Backdrop("bgHorizon1", 100));
		layers.add(new Backdrop("bgHorizon2", 50));
		layers.add(new Backdrop("bgHorizon3", 0));
		layers.add(new Backdrop("bgHorizon4", -50));
	}
	
	public void update(float heightOffset)
	{
		for (int i=0; i < layers.size(); i++) {
			layers.get(i).setOffsetY(heightOffset);
		}
	}

	public void render(SpriteBatch batch)
	{
		for (int i=0; i < layers.size(); i++) {
			layers.get(i).drawStatic(batch);
		}
		for (int i=0; i < layers.size(); i++) {
			layers.get(i).draw(batch);
		}
	}

	public void scroll(float delta)
	{
		for (int i=0; i < layers.size(); i++) {
			Backdrop layer = layers.get(i);
			layer.update(delta);
			// A layer at or below -200 is reset and moved to index 0. The loop then continues at
			// i+1, so no layer is updated twice in one scroll.
			if (layer.getBounds().y <= -200) {
				layer.reset();
				recycle(i);
			}
		}
	}

	/**
	 * recycle the bg image:
	 * shift the layers before it one index up
	 * and set the recycled layer to index 0
	 * @param currentIndex index of the recycled layer
	 */
	private void recycle(int currentIndex)
	{
		// Layers before the recycled one shift up one index and keep their order.
		if(currentIndex != 0){
			Backdrop toRecycle = layers.get(currentIndex);
			
			for (int i=currentIndex-1; i >= 0; i--) {
				//move each layer one index up
				layers.set(i+1, layers.get(i));
			}

			layers.set(0, toRecycle);
		}
	}
}
