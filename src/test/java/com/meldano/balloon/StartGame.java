package com.meldano.balloon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start as a phone runs it, for a few seconds: README's start command. It prints which
 * screen shows at each change. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() throws Exception {
        final GameHost host = new GameHost();
        String shown = "";
        for (final long end = System.currentTimeMillis() + 6000; System.currentTimeMillis() < end;) {
            Thread.sleep(16);
            host.frame(GameHost.FRAME);
            final String now = String.valueOf(host.showing());
            if (!now.equals(shown)) {
                System.out.println("showing: " + now);
                shown = now;
            }
        }
    }
}
