/*
 * Callback pair notified on activation and on deactivation.
 */
package com.meldano.core.engine.game.scene;

public interface ActivationListener
{
	public void onActivate();

	public void onDeactivate();
}
