/*
 * Sets up the Android application object: it registers the XML page parser globally and holds a
 * single AppConfig.
 */
package com.meldano.balloon.gui.android;

import com.meldano.core.android.gui.common.CoreApplication;
import com.meldano.core.android.gui.common.services.AppConfig;
import com.meldano.core.android.scoreloop.ScoreloopOverlayAction;
import com.meldano.core.page.xml.PageParserRegistry;
import com.meldano.core.page.xml.XmlPageParser;

public class BalloonApplication extends CoreApplication {

    /**
     * The same instance is returned on every getConfig call, and BalloonGameActivity calls init on
     * it during onCreate.
     */
    private final AppConfig config = new ScoreloopOverlayAction("YOUR_SCORELOOP_GAME_SECRET", this);

    public BalloonApplication() {
        PageParserRegistry.getInstance().setParser(new XmlPageParser());
    }

    @Override
    public AppConfig getConfig() {
        return config;
    }
}
