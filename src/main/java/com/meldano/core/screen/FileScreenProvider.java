/*
 * Builds a StageScreen from an internal asset file by handing its stream to the registry's current
 * parser, then attaches the optional callback. create() delegates to loadScreen, so the file is
 * read and parsed again on every call.
 */
package com.meldano.core.screen;

import com.meldano.core.page.xml.PageParserRegistry;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class FileScreenProvider implements ScreenProvider {
    private final String path;
    private final ScreenCallback callback;

    @Override
    public GameScreen create() {
        return loadScreen();
    }

    public FileScreenProvider(final String path) {
        // A null callback means the parsed screen's callback is left untouched.
        this(path, null);
    }

    public FileScreenProvider(final String path, final ScreenCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    public StageScreen loadScreen() {
        final FileHandle file = Gdx.files.internal(path);
        final StageScreen screen = PageParserRegistry.getInstance().getParser().parse(file.read(), null);
        if (callback != null) {
            screen.setCallback(callback);
        }
        return screen;
    }
}
