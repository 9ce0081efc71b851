package com.meldano.balloon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Rectangle;
import com.meldano.balloon.gui.android.BalloonGameActivity;
import com.meldano.balloon.gui.screens.ScreenRegistry;
import com.meldano.core.game.ScreenManager;
import com.meldano.core.screen.LogoScreen;
import com.meldano.core.screen.StageScreen;
import com.meldano.core.ui.actor.widget.AbstractActor;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the phone's part for the game under Robolectric: starts BalloonGameActivity, does the GL
 * thread's work (surface created and changed at 480x800, one onDrawFrame a frame) and delivers
 * taps and the back key as a phone does.
 */
public class GameHost {
    public static final float FRAME = 1 / 60f;

    public final ActivityController<BalloonGameActivity> controller;
    public final BalloonGameActivity activity;
    public final AndroidGraphics graphics;
    public final ScreenManager screens;
    private final GL10 gl;

    public GameHost() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        controller = Robolectric.buildActivity(BalloonGameActivity.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        screens = (ScreenManager) activity.getApplicationListener();
        gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (proxy, method, args) -> {
            if (method.getName().equals("glGetString")) {
                return (Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0 stub" : "";
            }
            final Class<?> type = method.getReturnType();
            return type == int.class ? 0 : type == boolean.class ? false : null;
        });
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, 480, 800);
    }

    /** One frame that lasts the given seconds in the game's clock. */
    public void frame(final float seconds) {
        ReflectionHelpers.setField(graphics, "lastFrameTime", System.nanoTime() - (long) (seconds * 1e9));
        graphics.onDrawFrame(gl);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void frames(final int count) {
        for (int i = 0; i < count; i++) {
            frame(FRAME);
        }
    }

    /**
     * Runs frames until the condition holds; fails after the given game seconds. Each frame also
     * gives the asset loader's thread a millisecond.
     */
    public void runUntil(final BooleanSupplier condition, final float seconds) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i * FRAME > seconds) {
                throw new AssertionError("not reached in " + seconds + " s; showing " + showing());
            }
            frame(FRAME);
            Thread.sleep(1);
        }
    }

    /** Plays until the first page shows, with its transition over. */
    public GameHost started() throws InterruptedException {
        runUntil(() -> "gamePresentation".equals(showing()) && !page("gamePresentation").transitioning, 60);
        return this;
    }

    /** A tap at the page's point (480x800, y up), as the phone reports it (y down). */
    public void tap(final float x, final float y) {
        final long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 800 - y, 0));
        frame(FRAME);
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 800 - y, 0));
        frames(2);
    }

    /** Taps the middle of the named actor on the named page. */
    public void tap(final String page, final String actor) {
        final Rectangle r = ((AbstractActor) page(page).getActor(actor)).bounds;
        tap(r.x + r.width / 2, r.y + r.height / 2);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(2);
    }

    public StageScreen page(final String name) {
        return (StageScreen) screens.getScreen(name);
    }

    /** The name under which ScreenManager holds the current screen, "loading" or null. */
    public String showing() {
        if (screens.getScreen() instanceof LogoScreen) {
            return "loading";
        }
        for (Object name : ScreenRegistry.createScreens().keySet()) {
            if (screens.getScreen((String) name) != null && screens.getScreen((String) name) == screens.getScreen()) {
                return (String) name;
            }
        }
        return null;
    }
}
