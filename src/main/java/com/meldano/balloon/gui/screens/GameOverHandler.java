/*
 * Screen callback that, on each update, copies the score held in the value registry into the
 * screen's "score" label; initialization does nothing.
 */
package com.meldano.balloon.gui.screens;

import com.meldano.core.engine.common.values.ValueRegistry;
import com.meldano.core.screen.ScreenCallback;
import com.meldano.core.screen.StageScreen;
import com.meldano.core.ui.actor.widget.FontLabelActor;

public class GameOverHandler implements ScreenCallback {
    
     @Override
     public void onUpdate( StageScreen aStageScreen,  float aDelta)
     {
         // get current score from score value registry
         final FontLabelActor scoreLabel = (FontLabelActor) aStageScreen.getActor("score");
         // The registry value is narrowed with intValue before it is shown, so any fraction is
         // dropped.
         scoreLabel.setNumber(ValueRegistry.getInstance().getScoreValue().getValue().intValue());
     }
     
     
     @Override
     public void onInit( StageScreen aStageScreen)
     {
     }
}
