/*
 * Screen callback for the options dialog. onInit fetches the sound settings singleton and three
 * bubble actors by name, and each update then relabels them from the current sound, music and
 * vibration flags. onInit must run before onUpdate, because all four fields start out null.
 */
package com.meldano.balloon.gui.screens;

import com.meldano.core.audio.SoundSettings;
import com.meldano.core.screen.ScreenCallback;
import com.meldano.core.screen.StageScreen;
import com.meldano.core.ui.actor.widget.ComicBubbleActor;

public class OptionsHandler implements ScreenCallback {
    private ComicBubbleActor soundButton;
    private ComicBubbleActor musicButton;
    private ComicBubbleActor vibrateButton;
    private SoundSettings    settings;
    
     @Override
     public void onUpdate( StageScreen aStageScreen,  float aDelta)
     {
         soundButton.setText(settings.isSoundEnabled()?"sound on":"sound off");
         musicButton.setText(settings.isMusicEnabled()?"music on":"music off");
         vibrateButton.setText(settings.isVibrateEnabled()?"vibration on":"vibration off");
     }
     
     
     @Override
     public void onInit( StageScreen aStageScreen)
     {
         // The lookups are cached here so that each update reads the fields directly instead of
         // searching by name again.
         settings = SoundSettings.getInstance();
         soundButton = (ComicBubbleActor) aStageScreen.getActor("soundButton");
         musicButton = (ComicBubbleActor) aStageScreen.getActor("musicButton");
         vibrateButton = (ComicBubbleActor) aStageScreen.getActor("vibrateButton");
     }
}
