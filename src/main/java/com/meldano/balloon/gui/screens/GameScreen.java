/*
 * Runs the balloon game screen. It builds its actors from balloonGame.xml and listens to state
 * changes of its GameWorld scene. Before each draw it copies the world's score and the balloon's
 * power into the label and the bar, advances the spawner by the world's height, and then renders
 * the scene. State changes drive the activation listener and the background music, so setListener
 * must be called before the scene enters the rising or popping state.
 */
package com.meldano.balloon.gui.screens;

import com.meldano.balloon.gui.spawner.SpawnManager;
import com.meldano.balloon.gui.state.GameWorld;
import com.meldano.balloon.gui.state.PoppingState;
import com.meldano.balloon.gui.state.RisingState;
import com.meldano.balloon.gui.state.SteeringState;
import com.meldano.core.engine.common.values.ValueRegistry;
import com.meldano.core.audio.SoundManager;
import com.meldano.core.engine.game.scene.ActivationListener;
import com.meldano.core.engine.game.scene.InteractiveEntity;
import com.meldano.core.engine.game.scene.State;
import com.meldano.core.engine.game.scene.StateListener;
import com.meldano.core.page.xml.PageParserRegistry;
import com.meldano.core.screen.FadeTransition;
import com.meldano.core.screen.ScreenListener;
import com.meldano.core.screen.StageScreen;
import com.meldano.core.ui.actor.widget.FontLabelActor;
import com.meldano.core.ui.actor.widget.SpriteActor;
import com.badlogic.gdx.Gdx;
import com.meldano.core.screen.Screen;
import com.badlogic.gdx.math.Rectangle;

/**
 * Balloon Main game
 * 
 */
public class GameScreen extends InteractiveEntity implements StateListener, ScreenListener, Screen {
    private ActivationListener          listener;
    private final FontLabelActor        scoreLabel;
    private final SpriteActor           powerBar;
    private final float                 maxPower;
    private final SpawnManager          spawnManager;
    private final SoundManager          audio;

    public GameScreen() {
        // The screen has fixed 480x800 bounds. The GameWorld passed here becomes the scene, which
        // every later cast to GameWorld relies on.
        super("balloonGame", new Rectangle(0, 0, 480, 800), new GameWorld(), new FadeTransition(), null);
        // Parsing has to come before the getActor lookups below, because those find the actors by
        // the names this page defines.
        PageParserRegistry.getInstance().getParser().parse(Gdx.files.internal("balloonGame.xml").read(), this);

        scene.addListener(this);

        scoreLabel = (FontLabelActor) getActor("score");
        powerBar = (SpriteActor) getActor("power");
        // The bar's full width is captured once, so power can later be mapped onto it as a
        // fraction of that width.
        maxPower = powerBar.bounds.width;
        spawnManager = new SpawnManager((GameWorld)scene);
        audio = SoundManager.getInstance();
        audio.getMusic("bg").setLooping(true);
        audio.getMusic("bg").setVolume(0.5f);
    }

    @Override
    public void resume() {
        super.resume();
        // After the base resume, the scene is updated once.
        scene.update();
    }
    
    public void updateScene(){
        scene.update();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
        scene.pause();
    }

    @Override
    public void hide() {
    }

    @Override
    protected void onDrawBefore(float delta) {
        scoreLabel.setNumber(((GameWorld)scene).getScore());
        final float power = ((GameWorld)scene).balloon.power;
        // Negative power is clamped to zero. For example, power 40 with maxPower 200 gives a width
        // of 80. Power above 100 is not clamped, so the bar can grow wider than its starting
        // width.
        final float p = power < 0 ? 0 : power;
        powerBar.bounds.width = p / 100f * maxPower;
        spawnManager.update(((GameWorld)scene).getHeight());
        scene.render(delta, this);
    }
    
    public void resumeGame(){
        // Play restarts by resetting both the spawner and the world state.
        spawnManager.reset();
        ((GameWorld)scene).reset();
    }

    public void setListener(final ActivationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageClick(String pageName) {
        // Only the page named g_pause reacts to clicks, and it does so by pausing the scene.
        if("g_pause".equals(pageName)){
            scene.pause();
        }
    }

    @Override
    public void onPageDown(String pageName) {
    }

    @Override
    public void onPageRelease(String pageName) {
    }

    @Override
    public void onStateChanged(State oldState, State newState) {
        // Entering RisingState stores the world score in the value registry, where the game-over
        // handler reads it, and then activates the listener. Entering PoppingState deactivates the
        // listener.
        if(RisingState.class.equals(newState.getClass()))
        {
            ValueRegistry.getInstance().setScore(((GameWorld)scene).getScore());
            listener.onActivate();
        }
        else if(PoppingState.class.equals(newState.getClass()))
        {
            listener.onDeactivate();
        }
        
        // Music plays while the scene is in SteeringState and stops when it leaves that state.
        // Transitions between other states leave the music as it is.
        if(SteeringState.class.equals(newState.getClass())){
            audio.playMusic("bg");
        }
        else if(SteeringState.class.equals(oldState.getClass())){
            audio.stopMusic("bg");
        }
        
    }

    @Override
    public boolean onBackPressed(StageScreen screen) {
        // The back key pauses the scene and reports the key as handled.
        scene.pause();
        return true;
    }


}
