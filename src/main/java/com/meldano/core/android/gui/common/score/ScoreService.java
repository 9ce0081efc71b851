package com.meldano.core.android.gui.common.score;

import com.meldano.core.android.gui.common.services.AppConfig;

/**
 * A score service: started by init(), polled by update() and ended by destroy().
 */
public interface ScoreService extends AppConfig {

	void destroy();

	void update();
}
