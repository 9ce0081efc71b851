/*
 * Manages screens for a libGDX Game and also acts as its input processor. create shows a logo
 * screen, and render polls the asset loader. Once loading is done, render builds each screen from
 * its provider, attaches the input and overlay listeners, and switches to the start screen. Screen
 * switches go through a ScreenLoader: a named screen the loader doesn't know yet is queued and set
 * when loading completes, while other screens are set at once. An optional overlay, held in
 * activeScreen, is drawn on top of the current screen and takes back keys and touches in its
 * place.
 */
package com.meldano.core.game;

import com.meldano.core.engine.game.actions.ActionMapListener;
import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.engine.game.assets.AssetProvider;
import com.meldano.core.engine.game.assets.ScreenLoader;
import com.meldano.core.screen.LogoScreen;
import com.meldano.core.screen.Screen;
import com.meldano.core.screen.ScreenProvider;
import com.meldano.core.screen.StageScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Screen manager
 * 
 */
public class ScreenManager extends Game implements ScreenNavigator, InputProcessor {

    /**
     * Holds the screens built from the providers, under the same keys. It stays empty until the
     * assets finish loading.
     */
    private final Map                    screens                    = new HashMap();
    /**
     * Turns true the first time the asset loader reports completion. It gates normal rendering and
     * the creation of the screens.
     */
    private boolean                      initialized                = false;
    /**
     * Holds the overlay drawn over the current screen, or null when no overlay is open.
     */
    private Screen                       activeScreen               = null;
    private final List                   assetProviders;
    private final Map                    screenProviders;
    private final String                 startScreenId;
    private final ScreenLoader           screenLoader;
    /**
     * Created only on the first create call, so later create calls keep the same logo screen.
     */
    private LogoScreen                   loadingScreen;
    private ActionMapListener            overlayListener;
    private Updatable                    hook;
    private ActionMapListener            inputListener;

    /**
     * Constructs the internal screen manager.
     * 
     * @param assetProviders
     *            List of {@linkplain AssetProvider} that will be checked for
     *            assets.
     * @param screenAssets
     *            Map handed to the {@linkplain ScreenLoader}.
     * @param screenProviders
     *            Screen that can be loaded.
     * @param startScreenId
     *            Indicates the start screen name.
     */
    public ScreenManager(final List assetProviders, final Map screenAssets, final Map screenProviders, final String startScreenId) {
        this.assetProviders = assetProviders;
        this.screenProviders = screenProviders;
        this.startScreenId = startScreenId;
        // Registers each asset provider with the shared AssetLoader before any loading starts.
        for (final Iterator iterator = assetProviders.iterator(); iterator.hasNext();) {
            final AssetProvider provider = (AssetProvider) iterator.next();
            AssetLoader.getInstance().addProvider(provider);

        }
        screenLoader = new ScreenLoader(screenAssets);

    }

    /**
     * Constructs the container.
     * 
     * @param assetProviders
     *            List of {@linkplain AssetProvider} that will be checked for
     *            assets.
     * @param screenProviders
     *            Screen that can be loaded.
     * @param startScreenId
     *            Indicates the start screen name.
     */
    public ScreenManager(final List assetProviders, final Map screenProviders, final String startScreenId) {
        // Delegates to the main constructor with an empty screen-asset map.
        this(assetProviders, new HashMap(), screenProviders, startScreenId);
    }

    @Override
    public void create() {
        // Routes all input to this manager and catches the back key, so the platform does not act
        // on it.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
        // Makes render wait for the asset loader to report completion again.
        initialized = false;
        if (loadingScreen == null) {
            loadingScreen = new LogoScreen();
            changeScreen(loadingScreen);
        }
    }

     

    @Override
    public void render() {
        // The logo screen is drawn directly whenever it is the current screen, including while
        // assets are still loading.
        if (getScreen() == loadingScreen) {
            this.loadingScreen.render(Gdx.graphics.getDeltaTime());
        }
        // Clears the frame to mid grey, lets Game render the current screen, and then draws the
        // overlay on top of it.
        if (initialized) {
            final GL20 gl = Gdx.gl;
            gl.glClearColor(0.5f, 0.5f, 0.5f, 0);
            gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.render();
            if (activeScreen != null) {
                // An overlay that is neither active nor transitioning is hidden and dropped, so on
                // that frame only the base screen is drawn.
                if (!((StageScreen) activeScreen).active && !((StageScreen) activeScreen).transitioning) {
                    activeScreen.hide();
                    activeScreen = null;
                } else {
                    activeScreen.render(Gdx.graphics.getDeltaTime());
                }
            }
        }
        // AssetLoader.update is polled only until it first returns true, and after that
        // initialized stays set.
        if (!initialized && AssetLoader.getInstance().update()) {
            initialized = true;
            // Screens are built only while the logo screen is still current, so each provider's
            // create runs here once per load.
            if (getScreen() == loadingScreen) {
                for (final Iterator iterator = screenProviders.entrySet().iterator(); iterator.hasNext();) {
                    final Entry e = (Entry) iterator.next();
                    final Screen screen = ((ScreenProvider) e.getValue()).create();
                    // Only listeners that were set before this point get attached, which means
                    // setInputScreens and setOverlayScreens must be called earlier.
                    screen.addListener(inputListener);

                    if (overlayListener != null) {
                        screen.addListener(overlayListener);
                    }
                    screens.put(e.getKey(), screen);
                }

                // Switches to the start screen and then runs the optional hook once.
                changeScreen((Screen) screens.get(startScreenId));

                if (hook != null) {
                    hook.update();
                }

            }

        }

        // isReady being true here means a screen load is under way, since changeScreen refuses
        // switches in that state. Each update advances the load. When it completes, the old screen
        // is restored and the loaded screen is suspended and made current.
        if (screenLoader.isReady()) {
            if (screenLoader.update()) {
                final Screen screen = getScreen();
                if (screen != null) {
                    screen.restore();
                }

                Screen loadScreen = screenLoader.getScreen();
                loadScreen.suspend();
                super.setScreen(loadScreen);
            }

        }
        if (screenLoader.isReady()) {
            // While a load is running, a screen registered under "loading", if there is one, is
            // drawn each frame.
            final Screen loadingScreen = (Screen) screens.get("loading");
            if (loadingScreen != null) {
                loadingScreen.suspend();
                loadingScreen.render(Gdx.graphics.getDeltaTime());
            }

        }

    }

    public void changeScreen(final Screen screen) {
        // Requests made while a load is under way are dropped. A named screen the loader doesn't
        // know yet is handed to it, and an unnamed or already known screen is suspended and set at
        // once.
        if (!screenLoader.isReady()) {
            if (screen.getName() != null && !screenLoader.isScreen(screen.getName())) {
                screenLoader.load(screen.getName(), screen);
            } else {
                screen.suspend();
                super.setScreen(screen);
            }
        }
    }

    @Override
    public void dispose() {
        // Only the overlay is disposed here. The base class then handles the current screen, after
        // which the loader and the shared assets are released.
        if (activeScreen != null) {
            activeScreen.dispose();
            activeScreen = null;
        }

        super.dispose();
        screenLoader.dispose();
        AssetLoader.getInstance().dispose();

    }

    @Override
    public void pause() {
        // The overlay is paused before the base screen.
        if (activeScreen != null) {
            activeScreen.pause();
        }

        super.pause();
    }

    @Override
    public void resume() {
        // Input routing and back-key catching are applied again after a resume.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
         

        if (activeScreen != null) {
            activeScreen.resume();
        }
        super.resume();
    }

    @Override
    public void showScreen(final String aScreen, final boolean isOverlap) {

        // A normal switch clears any overlay and throws for an unknown id. An overlap shows the
        // screen on top of the current one without changing the current screen.
        if (!isOverlap) {
            activeScreen = null;
            final Screen screen = (Screen) screens.get(aScreen);
            if (screen == null) {
                throw new IllegalArgumentException("Unable to resolve screen: " + aScreen);
            }
            // The switch may be deferred or dropped under changeScreen's loader rules.
            changeScreen(screen);

        } else {
            // show overlap screen
            activeScreen = (Screen) screens.get(aScreen);
            activeScreen.suspend();
            activeScreen.show();
        }

    }

    @Override
    public void goBack() {
        // Closing an overlay disposes it and requests the current screen again. When no overlay is
        // open, nothing happens.
        if (activeScreen != null) {
            this.activeScreen.dispose();
            changeScreen(this.getScreen());
        }
    }

    @Override
    public Screen getScreen() {
        return (Screen) super.getScreen();
    }

    public void setOverlayScreens(final Map overlap) {
        // Must be called before assets finish loading, because the listener is attached only to
        // screens built after that.
        overlayListener = new ActionMapListener(overlap);

    }
    public void setInputScreens(final Map input) {
        // Same timing rule as for overlays: screens created earlier do not get this listener.
        inputListener = new ActionMapListener(input);
        
    }

     /**
      * Returns null for an unknown name, and for every name before the screens are built.
      */
     public Screen getScreen(final String screenName) {
         return (Screen) screens.get(screenName);
     }
 
     /**
      * The hook runs once, right after the start screen is chosen.
      */
     public void setHook(Updatable updatable) {
         hook = updatable;
     }
     
     
     @Override
     public boolean keyDown(int keycode)
     {
         // Back and Delete both go to the overlay when one is open, and otherwise to the current
         // screen. The handleBack result decides whether the key counts as consumed.
         if (Keys.BACK == keycode || Keys.DEL == keycode)
         {
             if(activeScreen != null)
             {
                return activeScreen.handleBack();
             }
             // is there a current screen?
             else if (getScreen() != null)
             { 
                 return getScreen().handleBack();
             }
         }
         return false;
     }
     
     
     /* (non-Javadoc)
         * @see com.badlogic.gdx.InputProcessor#keyUp(int)
         */
        @Override
        public boolean keyUp(int keycode) {
            // Key releases are ignored.
            return false;
        }
 
         /* (non-Javadoc)
         * @see com.badlogic.gdx.InputProcessor#keyTyped(char)
         */
        @Override
        public boolean keyTyped(char character) {
            // Typed characters are ignored.
            return false;
        }
     
         /* (non-Javadoc)
         * @see com.badlogic.gdx.InputProcessor#touchDown(int, int, int, int)
         */
        @Override
        public boolean touchDown(int x, int y, int pointer, int button) {

                // A touch goes only to the overlay when one is open. True is returned even when no
                // screen receives it.
                if(activeScreen != null)
                {
                    activeScreen.touchDown(x,y,pointer);
                }
                else{
                    final Screen screen = getScreen();
                    if (screen != null) {
                        screen.touchDown(x,y,pointer);

                    }
                }
            
            return true;
        }
        
         /* (non-Javadoc)
         * @see com.badlogic.gdx.InputProcessor#touchUp(int, int, int, int)
         */
        @Override
        public boolean touchUp(int x, int y, int pointer, int button) {
           
                // Releases follow the same routing as touchDown.
                if(activeScreen != null)
                {
                    activeScreen.touchUp(x,y,pointer);
                }
                else{
                    final Screen screen = getScreen();
                    if (screen != null) {
                        screen.touchUp(x,y,pointer);

                    }
                }
            
            return true;
        }
        
         /* (non-Javadoc)
         * @see com.badlogic.gdx.InputProcessor#touchDragged(int, int, int)
         */
        @Override
        public boolean touchDragged(int x, int y, int pointer) {
            // Drags follow the same routing and are always reported as handled.
            if(activeScreen != null)
            {
                activeScreen.touchDragged(x,y,pointer);
            }
            else{
                final Screen screen = getScreen();
                if (screen != null) {
                    screen.touchDragged(x,y,pointer);

                }
            }
            
            return true;
        }

        @Override
        public boolean mouseMoved(int x, int y) {
            // Mouse movement is not handled.
            return false;
        }

        @Override
        public boolean scrolled(float amountX, float amountY) {
            // Scrolling is not handled.
            return false;
        }
       
}
