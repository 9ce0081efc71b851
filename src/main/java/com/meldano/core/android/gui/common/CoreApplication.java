package com.meldano.core.android.gui.common;

import android.app.Application;

import com.meldano.core.android.gui.common.services.AppConfig;

/**
 * The application of a game: hands out the services its activities start.
 */
public abstract class CoreApplication extends Application {

	public abstract AppConfig getConfig();
}
