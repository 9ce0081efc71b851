package com.meldano.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsLoadingThenThePresentationPage() throws Exception {
        final GameHost host = new GameHost();
        assertEquals("loading", host.showing());
        host.started();
        assertTrue(host.page("gamePresentation").active);
        // The hook added the banner's two views and the interstitial's two beside the game view.
        assertEquals(5, ((ViewGroup) host.graphics.getView().getParent()).getChildCount());
    }
}
