/*
 * Plays the balloon game's menus through GameHost, with taps at the centers of actors and with the
 * back key. Each step is checked by the screen ScreenManager shows, by the overlay held in its
 * private activeScreen, and by whether that overlay's transition is over. open(), opened() and
 * closed() wait in game frames for an overlay to appear or go. play() gets past the ad page into
 * the GameWorld. newStart() clears the sound singletons, so settings are read again from
 * SharedPreferences. The checks read sounds reaching the shadow SoundPool, the visibility of the
 * ad views and actor text by reflection.
 */
package com.meldano.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.content.SharedPreferences;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.audio.Sound;
import com.meldano.balloon.gui.screens.GameScreen;
import com.meldano.balloon.gui.state.GameWorld;
import com.meldano.core.audio.SoundManager;
import com.meldano.core.audio.SoundSettings;
import com.meldano.core.engine.common.values.ValueRegistry;
import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.page.xml.PageParseException;
import com.meldano.core.page.xml.PageParserRegistry;
import com.meldano.core.screen.StageScreen;
import com.meldano.core.ui.actor.widget.HighlightListener;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menus and the ways between screens, played by taps and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Parallel arrays: index i gives the options button, the word its text begins with, and its
     * key in the balloon-sound preferences.
     */
    private static final String[] BUTTONS = { "soundButton", "musicButton", "vibrateButton" };
    private static final String[] WORDS = { "sound", "music", "vibration" };
    private static final String[] KEYS = { "sound", "music", "vibrate" };

    /**
     * Each tap turns a setting off, shows "off" and writes false to the preferences at once, and
     * with sound off a bang reaches no pool. After a new start the dialog shows the saved sound
     * off, music on and vibration off. Turning sound and vibration on again lets sounds reach the
     * pool.
     */
    @Test
    public void optionsFlipEachSettingKeepItForANewStartAndClose() throws Exception {
        GameHost host = open(newStart(), "gamePresentation", "gp_optionsButton", "optionsDialog");
        // Mode 0 is Context.MODE_PRIVATE; these are the preferences the settings are saved to.
        final SharedPreferences prefs = host.activity.getSharedPreferences("balloon-sound", 0);
        for (int i = 0; i < 3; i++) {
            assertEquals(WORDS[i] + " on", word(host, i));
            host.tap("optionsDialog", BUTTONS[i]);
            assertEquals(WORDS[i] + " off", word(host, i));
            // The default passed is true, so false here means false was actually written.
            assertFalse(prefs.getBoolean(KEYS[i], true));
        }
        assertFalse(plays());
        // Music back on, so that the new start has to tell the settings apart.
        host.tap("optionsDialog", "musicButton");
        host.tap("optionsDialog", "op_back");
        closed(host);
        host = open(newStart(), "gamePresentation", "gp_optionsButton", "optionsDialog");
        assertEquals("sound off", word(host, 0));
        assertEquals("music on", word(host, 1));
        assertEquals("vibration off", word(host, 2));
        host.tap("optionsDialog", "soundButton");
        host.tap("optionsDialog", "vibrateButton");
        assertTrue(plays());
        host.back();
        closed(host);
        // Where the sound button was, the presentation page has no button: the closed dialog takes no tap.
        host.tap(240, 260);
        // Sound stays on, which shows the tap reached no button of the closed dialog.
        assertTrue(SoundSettings.getInstance().isSoundEnabled());
        open(host, "gamePresentation", "gp_optionsButton", "optionsDialog");
    }

    /**
     * No and back both close the exit dialog, and back on the presentation page opens it again.
     * Only yes leaves the activity finishing.
     */
    @Test
    public void exitDialogClosesOnNoAndBackAndYesEndsTheGame() throws Exception {
        final GameHost host = open(new GameHost().started(), "gamePresentation", "gp_backButton", "closingDialog");
        host.tap("closingDialog", "cl_no");
        closed(host);
        host.back();
        opened(host, "closingDialog");
        host.back();
        closed(host);
        open(host, "gamePresentation", "gp_backButton", "closingDialog");
        assertFalse(host.activity.isFinishing());
        host.tap("closingDialog", "cl_yes");
        assertTrue(host.activity.isFinishing());
    }

    /**
     * Play shows the ad page with the interstitial views, children 3 and 4, shown and the banner
     * views, children 1 and 2, hidden. skip turns both around and starts the balloon moving. The
     * background music plays only if music is enabled.
     */
    @Test
    public void playShowsTheAdPageAndSkipStartsTheSteeringGame() throws Exception {
        final GameHost host = new GameHost().started();
        host.tap("gamePresentation", "gp_play");
        assertEquals("fullscreenAd", host.showing());
        assertEquals(0, shown(host, 1));
        assertEquals(1, shown(host, 3));
        final GameWorld world = play(host);
        assertEquals(2, shown(host, 1));
        assertEquals(0, shown(host, 3));
        assertTrue(moves(host, world));
        assertEquals(SoundSettings.getInstance().isMusicEnabled(), SoundManager.getInstance().getMusic("bg").isPlaying());
    }

    /**
     * Pause is reached three ways: by the g_pause button, by the back key and by the activity's
     * own pause. While it is up, the balloon does not move. Resume clears the overlay. A second
     * back, or pa_exit, returns to the presentation page.
     */
    @Test
    public void pauseStandsTheWorldStillAndResumeMovesItAgain() throws Exception {
        final GameHost host = new GameHost().started();
        host.tap("gamePresentation", "gp_play");
        final GameWorld world = play(host);
        host.tap("balloonGame", "g_pause");
        opened(host, "pauseScreen");
        assertFalse(moves(host, world));
        host.tap("pauseScreen", "pa_resume");
        assertEquals(null, overlay(host));
        assertEquals("balloonGame", host.showing());
        assertTrue(moves(host, world));
        host.back();
        opened(host, "pauseScreen");
        assertFalse(moves(host, world));
        host.back();
        assertEquals("gamePresentation", host.showing());
        host.tap("gamePresentation", "gp_play");
        play(host);
        host.controller.pause();
        // The app's pause runs on the GL thread, beside this one.
        for (int i = 0; i < 2000 && overlay(host) == null; i++) {
            Thread.sleep(1);
        }
        assertEquals(host.page("pauseScreen"), overlay(host));
        host.controller.resume();
        opened(host, "pauseScreen");
        host.tap("pauseScreen", "pa_exit");
        assertEquals("gamePresentation", host.showing());
    }

    /**
     * The score shown at game over and stored in ValueRegistry is the world's height over 10.
     * go_again leads back to the ad page with the banner hidden and a balloon at nearly full
     * power. Zero power ends a game within a frame. Both go_exit and back lead to the presentation
     * page.
     */
    @Test
    public void gameOverShowsTheScoreAndLeadsToANewGameOrTheMenu() throws Exception {
        final GameHost host = new GameHost().started();
        host.tap("gamePresentation", "gp_play");
        final GameWorld world = play(host);
        // No tilt is sent, so this waits up to 30 game seconds for the game to end by itself.
        host.runUntil(() -> overlay(host) == host.page("gameOverScreen"), 30);
        // The cast applies before the division: a height of 4567.8 gives 4567 / 10 = 456.
        final int score = (int) world.getHeight() / 10;
        assertEquals(score, ValueRegistry.getInstance().getScoreValue().getValue().intValue());
        opened(host, "gameOverScreen");
        // The cast sends the generic reflected field to valueOf(Object), so the text is compared
        // by its own toString.
        assertEquals(String.valueOf(score), String.valueOf((Object) getField(host.page("gameOverScreen").getActor("score"), "text")));
        host.tap("gameOverScreen", "go_again");
        assertEquals("fullscreenAd", host.showing());
        assertEquals(0, shown(host, 1));
        play(host);
        // The world from the first play() is read again after the new game starts. Setting its
        // balloon's power to 0 then ends the new game, so the game screen keeps the same GameWorld
        // from game to game.
        assertTrue(world.balloon.power > 99);
        // Out of power ends the game too.
        world.balloon.power = 0;
        host.frames(1);
        assertEquals(host.page("gameOverScreen"), overlay(host));
        opened(host, "gameOverScreen");
        host.tap("gameOverScreen", "go_exit");
        assertEquals("gamePresentation", host.showing());
        host.tap("gamePresentation", "gp_play");
        play(host).balloon.power = 0;
        host.frames(1);
        opened(host, "gameOverScreen");
        host.back();
        assertEquals("gamePresentation", host.showing());
    }

    /**
     * A page with the width "wide" throws PageParseException. The next parse must still produce
     * every view. Properties on one text give it a style, and the following text without
     * properties has none.
     */
    @Test
    public void aPageParsesWholeAfterABrokenOneAndEachTextKeepsOnlyItsOwnStyle() throws Exception {
        new GameHost().started();
        try {
            parse("<viewText id='a' text='a'><layout x='0' y='0' width='wide' height='10'/></viewText>");
            fail();
        } catch (final PageParseException expected) {
        }
        final StageScreen page = parse("<viewImage id='i' image='button'><layout x='0' y='0' width='10' height='10'/></viewImage>"
                + "<viewText id='a' text='a'><layout x='0' y='0' width='10' height='10'/>"
                + "<properties color='black' fontSize='32'/></viewText>"
                + "<viewText id='b' text='b'><layout x='0' y='0' width='10' height='10'/></viewText>");
        assertNotNull(page.getActor("i"));
        assertNotNull(getField(page.getActor("a"), "style"));
        assertNull(getField(page.getActor("b"), "style"));
    }

    /**
     * The button covers x 0 to 100 and y 700 to 800. The first press and release, 5 apart, give
     * the page click with the button's id, then up, then click. The second, 20 apart, gives only
     * up.
     */
    @Test
    public void aPressedButtonHearsReleaseAndClickOnlyNearWhereItWasPressed() throws Exception {
        new GameHost().started();
        final StageScreen page = parse("<viewButton id='b' text='b' image='button' imageSelected='buttonPressed'><layout x='0' y='700' width='100' height='100'/></viewButton>");
        final List<String> heard = new ArrayList<>();
        page.addListener(new HighlightListener(page) {
            @Override
            public void onUp(final float x, final float y, final int p) {
                heard.add("up");
            }

            @Override
            public void onClick(final float x, final float y) {
                heard.add("click");
            }

            @Override
            public void onPageClick(final String name) {
                heard.add(name);
            }
        });
        page.touchDown(5, 795, 0); // near the left edge, released a little to the right
        page.touchUp(10, 795, 0);
        page.touchDown(50, 750, 0); // released too far away for a click
        page.touchUp(70, 750, 0);
        assertEquals(Arrays.asList("b", "up", "click", "up"), heard);
    }

    /** Reads a page of the given views with the game's one page parser. */
    private static StageScreen parse(final String views) {
        // The views go inside a 480x800 page element, and the parse gets null as its second
        // argument.
        return PageParserRegistry.getInstance().getParser().parse(new ByteArrayInputStream(("<page id='p' width='480' height='800'>" + views + "</page>").getBytes()), null);
    }

    /** Taps the button and waits until the overlay it opens has ended its opening transition. */
    private static GameHost open(final GameHost host, final String page, final String button, final String overlay) throws Exception {
        host.tap(page, button);
        opened(host, overlay);
        return host;
    }

    /**
     * Waits up to 2 game seconds for the named page to be the overlay with its opening transition
     * over.
     */
    private static void opened(final GameHost host, final String name) throws Exception {
        host.runUntil(() -> overlay(host) == host.page(name) && !host.page(name).transitioning, 2);
    }

    /**
     * An overlay counts as closed once activeScreen is null; this waits at most 2 game seconds.
     */
    private static void closed(final GameHost host) throws Exception {
        host.runUntil(() -> overlay(host) == null, 2);
    }

    /** Skips the ad page and returns the world of the game it starts. */
    private static GameWorld play(final GameHost host) throws Exception {
        // The ad page's transition must end first, within 2 game seconds, before skip is tapped.
        host.runUntil(() -> !host.page("fullscreenAd").transitioning, 2);
        host.tap("fullscreenAd", "skip");
        assertEquals("balloonGame", host.showing());
        return (GameWorld) ((GameScreen) host.screens.getScreen("balloonGame")).scene;
    }

    /**
     * Compares the balloon's height before and after 10 frames; any change counts as moving, and a
     * still world gives false.
     */
    private static boolean moves(final GameHost host, final GameWorld world) {
        final float y = world.balloon.getCenter().y;
        host.frames(10);
        return world.balloon.getCenter().y != y;
    }

    /** How many of the two ad views from the given child of the game's layout show (1: banner, 3: interstitial). */
    private static int shown(final GameHost host, final int first) {
        // The children checked here belong to the layout that holds the game's GL view.
        final ViewGroup layout = (ViewGroup) host.graphics.getView().getParent();
        return (layout.getChildAt(first).getVisibility() == View.VISIBLE ? 1 : 0) + (layout.getChildAt(first + 1).getVisibility() == View.VISIBLE ? 1 : 0);
    }

    /** Whether a sound asked of the game reaches the phone's sound pool. */
    private static boolean plays() {
        final Object sound = AssetLoader.getInstance().get("bang", Sound.class);
        final SoundPool pool = (SoundPool) getField(sound, "soundPool");
        final List<?> played = (List<?>) getField(shadowOf(pool), "playedSounds");
        // Only playbacks after this count is taken are counted, so earlier sounds do not matter.
        final int before = played.size();
        SoundManager.getInstance().playSound("bang");
        return played.size() > before;
    }

    private static String word(final GameHost host, final int button) {
        return getField(host.page("optionsDialog").getActor(BUTTONS[button]), "text");
    }

    /**
     * ScreenManager's private activeScreen, the overlay shown over the current screen, or null
     * when there is none.
     */
    private static Object overlay(final GameHost host) {
        return getField(host.screens, "activeScreen");
    }

    /** Starts the game as a new process would, with the settings not yet read from the preferences. */
    private static GameHost newStart() throws Exception {
        // Both static instances are nulled before the host is built, so the start makes new ones
        // that read the saved preferences.
        setStaticField(SoundSettings.class, "instance", null);
        setStaticField(SoundManager.class, "instance", null);
        return new GameHost().started();
    }
}
