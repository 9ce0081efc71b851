package com.meldano.core.android.gui.common.services;

/**
 * A service that the game's activity starts when it is created.
 */
public interface AppConfig {

	void init();
}
