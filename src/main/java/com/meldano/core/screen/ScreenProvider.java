/*
 * Factory that builds a Screen each time create is called.
 */
package com.meldano.core.screen;

public interface ScreenProvider {
    public Screen create();
}
