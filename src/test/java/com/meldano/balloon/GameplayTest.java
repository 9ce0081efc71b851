/*
 * Drives the whole game under Robolectric through GameHost. play() walks from the presentation
 * page through the ad page into the running GameWorld. The tests then steer by sending
 * accelerometer events, put hazards straight into world.obstacles, and read private state by
 * reflection: the camera, the state, sound stream ids, sound pool playbacks and vibrator time.
 * Most checks count frames of 1/60 s, so each expected number is a rate times a number of frames.
 * A few tests build entities by hand after only starting a GameHost, without play().
 */
package com.meldano.balloon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setField;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;
import com.meldano.balloon.gui.entity.Background;
import com.meldano.balloon.gui.entity.Backdrop;
import com.meldano.balloon.gui.entity.Balloon;
import com.meldano.balloon.gui.entity.Bird;
import com.meldano.balloon.gui.entity.Cloud;
import com.meldano.balloon.gui.entity.CloudType;
import com.meldano.balloon.gui.entity.Flyer;
import com.meldano.balloon.gui.entity.FlyerDirection;
import com.meldano.balloon.gui.entity.PowerUp;
import com.meldano.balloon.gui.entity.PowerUpType;
import com.meldano.balloon.gui.entity.WindDirection;
import com.meldano.balloon.gui.spawner.SpawnManager;
import com.meldano.balloon.gui.state.GameWorld;
import com.meldano.balloon.gui.state.RisingState;
import com.meldano.core.audio.SoundManager;
import com.meldano.core.audio.SoundSettings;
import com.meldano.core.engine.game.assets.AssetLoader;
import com.meldano.core.engine.game.scene.InteractiveEntity;
import com.meldano.core.ui.actor.widget.AbstractActor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;

/** The game from skip on the ad page to game over, steered by tilting, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class GameplayTest {
    /**
     * Added to the sensor manager before GameHost builds the activity, so the sensor exists when
     * the game starts; tilt() sends its events from this sensor.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    /**
     * Set by play() or directly by a test; play() replaces it on each call.
     */
    private GameHost host;
    /**
     * Set only by play(), so it stays null in tests that build entities by hand.
     */
    private GameWorld world;

    /** Starts the game as a player does (play, then skip on the ad page), with everything audible. */
    private GameWorld play() throws Exception {
        shadowOf(sensors()).addSensor(accelerometer);
        host = new GameHost().started();
        host.tap("gamePresentation", "gp_play");
        // skip is tapped only after the ad page's opening transition ends, waiting at most 5 game
        // seconds.
        host.runUntil(() -> !host.page("fullscreenAd").transitioning, 5);
        host.tap("fullscreenAd", "skip");
        // Sound, music and vibration are all saved as on, so the sound counts and vibration times
        // below are not silenced by settings.
        SoundSettings.getInstance().save(true, true, true);
        world = (GameWorld) ((InteractiveEntity) host.page("balloonGame")).scene;
        world.obstacles.clear(); // nothing near for the next seconds: new hazards come 800 above
        return world;
    }

    /**
     * The application's sensor manager, whose shadow holds the accelerometer and delivers the
     * events.
     */
    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Tilts the phone: negative x is its right side down. */
    private void tilt(final float x) {
        // Values are x, y and z in m/s²; 9.8 on z with 0 on y is a phone lying flat, so only x
        // carries the tilt.
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] { x, 0, 9.8f }).setTimestamp(1).build());
    }

    /**
     * The world's private camera; its y is how far the view has risen.
     */
    private float cameraY() {
        return ((OrthographicCamera) getField(world, "camera")).position.y;
    }

    /**
     * The tests treat the world's private state turning into a RisingState as the end of play.
     */
    private boolean over() {
        return getField(world, "state") instanceof RisingState;
    }

    /** The stream ids the named sound played, emptied first. */
    private static IntArray plays(final String sound) throws Exception {
        final Object s = AssetLoader.getInstance().get(sound, com.badlogic.gdx.audio.Sound.class);
        final IntArray ids = (IntArray) getField(s, "streamIds");
        // The live list is cleared rather than copied, so its size read later is the number of
        // plays since this call.
        ids.clear();
        return ids;
    }

    /**
     * The duration the shadow vibrator recorded for the latest vibrate call; 0 before any.
     */
    private long vibrated() {
        return shadowOf((Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /**
     * Tilting -3 for 12 frames carries the center past 300. The first runUntil then sees x fall
     * below 240 within one game second, which only happens if the balloon crosses the edge and
     * wraps instead of stopping there. Over the same frames the balloon rises more than 50 and the
     * camera more than 30.
     */
    @Test
    public void tiltSteersAcrossTheEdgesWhileTheBalloonRisesAndTheCameraFollows() throws Exception {
        final Balloon balloon = play().balloon;
        final float y = balloon.getCenter().y, camera = cameraY();
        tilt(-3);
        host.frames(12);
        assertTrue(balloon.getCenter().x > 300);
        host.runUntil(() -> balloon.getCenter().x < 240, 1); // came in again on the left
        tilt(3);
        host.runUntil(() -> balloon.getCenter().x > 400, 1); // and out on the left, in on the right
        assertTrue(balloon.getCenter().y > y + 50 && cameraY() > camera + 30);
        assertTrue(SoundManager.getInstance().getMusic("bg").isPlaying());
    }

    /**
     * At 9 a second, 60 frames of 1/60 s drain 9. The bar is 2 wide per point of power, so a full
     * 100 is 200 wide. The score text is the world's height over 10, within 1 to allow for
     * rounding.
     */
    @Test
    public void powerDrainsNineASecondAndTheBarAndScoreFollow() throws Exception {
        final Balloon balloon = play().balloon;
        final float power = balloon.power;
        host.frames(60);
        assertEquals(power - 9, balloon.power, 0.01);
        final InteractiveEntity page = (InteractiveEntity) host.page("balloonGame");
        assertEquals(balloon.power * 2, ((AbstractActor) page.getActor("power")).bounds.width, 0.5);
        final Object score = getField(page.getActor("score"), "text");
        assertEquals(world.getHeight() / 10, Integer.parseInt(score.toString()), 1);
    }

    /**
     * A rain cloud 20 above the balloon's top catches it. Over 30 frames, half a second, its
     * bottom stays within 3 and power falls about 59/2 = 29.5, that is near 59 a second. The
     * hanging sound plays once and the phone vibrates 100 ms. Tilting -3 for 30 more frames frees
     * it to rise more than 30.
     */
    @Test
    public void rainCloudsFlattenTheBalloonUnderThemUntilItSteersAway() throws Exception {
        final Balloon balloon = play().balloon;
        final IntArray hanging = plays("hanging");
        final float power = balloon.power, bottom = balloon.getBounds().y, top = bottom + balloon.getBounds().height;
        world.obstacles.add(new Cloud(240, top + 20, CloudType.RAINNG));
        host.frames(30);
        assertEquals(bottom, balloon.getBounds().y, 3);
        assertEquals(power - 59 / 2f, balloon.power, 1);
        assertEquals(1, hanging.size);
        assertEquals(100, vibrated());
        tilt(-3);
        host.frames(30);
        assertTrue(balloon.getBounds().y > bottom + 30);
        // A loop of -1 is SoundPool's value for playing without end.
        final Object pool = getField(AssetLoader.getInstance().get("hanging", com.badlogic.gdx.audio.Sound.class), "soundPool");
        final List<ShadowSoundPool.Playback> played = getField(shadowOf((SoundPool) pool), "playedSounds");
        assertTrue(played.stream().noneMatch(p -> p.loop == -1)); // leaving the cloud sets no sound looping
    }

    /**
     * SMALL adds 10: 50 + 10, less 6 frames of 0.15 drain, gives 59.1. NORMAL adds 20: 59.1 + 20 -
     * 0.9 = 78.2, the asserted 80 - 1.8. From 95 a NORMAL gives 100, not 115, within one frame's
     * 0.15 of drain. Each power-up sits on the balloon's center for all six frames, so holding
     * these values also shows it was counted once.
     */
    @Test
    public void powerUpsAddTheirPointsOnceUpToAHundred() throws Exception {
        final Balloon balloon = play().balloon;
        balloon.power = 50;
        world.obstacles.add(new PowerUp(240, balloon.getCenter().y, PowerUpType.SMALL));
        host.frames(6);
        assertEquals(60 - 0.9, balloon.power, 0.1);
        world.obstacles.add(new PowerUp(240, balloon.getCenter().y, PowerUpType.NORMAL));
        host.frames(6);
        assertEquals(80 - 1.8, balloon.power, 0.1);
        balloon.power = 95;
        world.obstacles.add(new PowerUp(240, balloon.getCenter().y, PowerUpType.NORMAL));
        host.frame(GameHost.FRAME);
        assertEquals(100, balloon.power, 0.2);
    }

    /**
     * A bird 100 above the center hits within 5 frames. It plays its own sound once and the bang
     * once, with a 50 ms vibration. Within half a game second the state is a RisingState and the
     * background music has stopped.
     */
    @Test
    public void aBirdPopsTheBalloonAndTheGameEnds() throws Exception {
        final Balloon balloon = play().balloon;
        final IntArray bird = plays("bird"), bang = plays("bang");
        world.obstacles.add(new Bird(240, balloon.getCenter().y + 100));
        host.frames(5);
        assertEquals(1, bird.size); // once, as it came near
        assertEquals(1, bang.size);
        assertEquals(50, vibrated());
        host.runUntil(this::over, 0.5f);
        assertFalse(SoundManager.getInstance().getMusic("bg").isPlaying());
    }

    /**
     * With no tilt sent, the wind carries the balloon about 150 right in its first second and
     * plays its sound once. After 190 frames, past three seconds, 30 more frames leave x within 5.
     */
    @Test
    public void windPushesTheBalloonForThreeSeconds() throws Exception {
        final Balloon balloon = play().balloon;
        final IntArray wind = plays("wind");
        world.handleTouch(WindDirection.RIGHT); // as SpawnManager hands on a due wind
        float x = balloon.getCenter().x;
        host.frames(60);
        assertEquals(x + 150, balloon.getCenter().x, 5);
        assertEquals(1, wind.size);
        host.frames(130);
        x = balloon.getCenter().x;
        host.frames(30);
        assertEquals(x, balloon.getCenter().x, 5);
    }

    /**
     * Held under a normal cloud, the balloon ends the game within 5 game seconds while power is
     * still above 0, so this end comes from dropping out of view and not from power.
     */
    @Test
    public void theGameEndsWhenTheBalloonDropsOutOfViewOrItsPowerRunsOut() throws Exception {
        Balloon balloon = play().balloon;
        final float top = balloon.getBounds().y + balloon.getBounds().height;
        world.obstacles.add(new Cloud(240, top + 20, CloudType.NORMAL));
        host.runUntil(this::over, 5);
        assertTrue(balloon.power > 0);
        // A second play() builds a new host and world. With power at 0.1, two frames of 0.15 drain
        // end that game.
        balloon = play().balloon;
        balloon.power = 0.1f;
        host.frames(2);
        assertTrue(over());
    }

    /**
     * Here a balloon is built alone and updated by hand. reset() gives it the power that one
     * second brings to 91, the same 9 a second as with no cloud, so a normal cloud neither drains
     * faster nor lowers the bottom, and it does not vibrate. After bang(), power reads 0.1 at 0.2
     * s and at 0.4 s, and -0.1 at 0.6 s.
     */
    @Test
    public void normalCloudsHoldWithoutFlatteningAndABangLeavesPowerForAThirdOfASecond() throws Exception {
        host = new GameHost().started();
        SoundSettings.getInstance().save(true, true, true);
        final Balloon balloon = new Balloon(240, 300);
        balloon.reset();
        balloon.setCloud(CloudType.NORMAL);
        balloon.setCloud(CloudType.THUNDER); // already hanging: the first cloud stays
        final float bottom = balloon.getBounds().y;
        balloon.update(1);
        assertEquals(91, balloon.power, 0.01);
        assertEquals(bottom, balloon.getBounds().y, 0.01);
        assertEquals(0, vibrated());
        balloon.bang();
        for (int i = 0; i < 2; i++) {
            balloon.update(0.2f);
            assertEquals(0.1, balloon.power, 0.01);
        }
        balloon.update(0.2f);
        assertEquals(-0.1, balloon.power, 0.01);
        assertEquals(bottom, balloon.getBounds().y, 0.01);
    }

    /**
     * Moving the balloon 50 up, above the cloud's center at 500, makes the cloud miss it while a
     * bird at 520 still hits. So a cloud catches the balloon only from under it.
     */
    @Test
    public void cloudsCatchTheBalloonOnlyFromBelow() throws Exception {
        new GameHost().started();
        final Balloon balloon = new Balloon(240, 470 - 157 / 2f);
        final Cloud cloud = new Cloud(240, 500, CloudType.NORMAL);
        assertTrue(cloud.collidesWith(balloon));
        balloon.setCenter(240, 520 - 157 / 2f);
        assertFalse(cloud.collidesWith(balloon));
        assertTrue(new Bird(240, 520).collidesWith(balloon));
    }

    /**
     * update(800) with both birds at height 0 removes both in one call. Updating up to 3000 in
     * steps of 20 then leaves every obstacle above 2200, that is less than 800 below. At least one
     * is above 3800 and none is over 4600, so spawning runs up to 1600 ahead.
     */
    @Test
    public void spawnManagerSpawnsAheadAndDropsBelow() throws Exception {
        new GameHost().started();
        final GameWorld world = new GameWorld();
        final SpawnManager spawner = new SpawnManager(world);
        spawner.reset();
        final Bird first = new Bird(240, 0), second = new Bird(240, 0);
        world.obstacles.add(first);
        world.obstacles.add(second);
        spawner.update(800); // both drop below in the same update
        assertFalse(world.obstacles.contains(first) || world.obstacles.contains(second));
        for (int y = 0; y <= 3000; y += 20) {
            spawner.update(y);
        }
        float low = Float.MAX_VALUE, high = 0;
        for (int i = 0; i < world.obstacles.size(); i++) {
            low = Math.min(low, world.obstacles.get(i).getCenter().y);
            high = Math.max(high, world.obstacles.get(i).getCenter().y);
        }
        assertTrue(low > 3000 - 800 && high > 3000 + 800 && high <= 3000 + 1600);
    }

    @Test
    public void theSkyIsDrawnFirstSoHazardsShowOverIt() throws Exception {
        final Balloon balloon = play().balloon;
        final Cloud cloud = new Cloud(240, balloon.getCenter().y + 200, CloudType.NORMAL);
        world.obstacles.add(cloud);
        final List<TextureRegion> drawn = new ArrayList<>();
        // The private batch is swapped for one that records each region passed to this draw
        // instead of drawing it, so the order of one frame's draws can be read.
        setField(world, "batch", new SpriteBatch() {
            @Override
            public void draw(final TextureRegion region, final float x, final float y, final float width, final float height) {
                drawn.add(region);
            }
        });
        host.frame(GameHost.FRAME);
        final int sky = drawn.indexOf(AssetLoader.getInstance().get("bgHorizon1", TextureRegion.class));
        // The first horizon layer must be recorded and must come before the cloud's own region.
        assertTrue(sky >= 0 && sky < drawn.indexOf(getField(cloud, "region")));
    }

    /**
     * The plane is the world's flyer at index 1. It starts at -100 and after one second has
     * reached 0, so it moves 100 a second from the left.
     */
    @Test
    public void flyersCrossFromTheSideTheyStartOn() throws Exception {
        final Flyer plane = play().flyers.get(1);
        plane.start(FlyerDirection.TO_RIGHT);
        plane.update(1);
        assertEquals(0, plane.getCenter().x, 0.01); // from -100, behind the left edge
    }

    /**
     * After scroll(5), the layer at index 3 moves to index 0 with its bottom at 0, and layers 1 to
     * 3 sit at -50, -100 and -150.
     */
    @Test
    public void horizonLayersScrollDownAndTheLowestComesBackOnTop() throws Exception {
        new GameHost().started();
        final Background background = new Background();
        final List<?> layers = (List<?>) getField(background, "layers");
        final Object lowest = layers.get(3);
        background.scroll(5);
        assertEquals(lowest, layers.get(0));
        assertEquals(0, ((Backdrop) lowest).getBounds().y, 0.01);
        for (int i = 1; i < 4; i++) {
            assertEquals(-50 * i, ((Backdrop) layers.get(i)).getBounds().y, 0.01);
        }
    }
}
