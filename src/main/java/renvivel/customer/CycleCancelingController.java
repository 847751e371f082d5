/*
 * Runs a timed popup over a cycle: a one-second clock, a countdown of RemainingTime formatted by
 * the CycleInProgressScreenModel singleton, and a progress bar stepped by 0.1 every four seconds.
 * initDisplay resets the counters, restarts the clock and calls StartCycle, which builds the
 * countdown and progress timelines, then schedules a single ten-second closeTimeline that calls
 * ClosePopUp. ClosePopUp stops all four timelines and passes key code 60 to the inherited
 * ProcessKeyEvent. initialize must run before initDisplay, and StartCycle before ClosePopUp or
 * updateDisplayData, because those calls stop timelines that only the earlier calls create.
 */
package renvivel.customer;

import BusinessLayer.CycleInProgressScreenModel;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.animation.Animation;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.util.Duration;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

public class CycleCancelingController extends UIBaseClass implements Initializable,ParentScreen
{
    STRStackPane myPage;
    Timeline timeline;
    Timeline  cycleTimeline;
    Timeline progressTimeline;
    Timeline closeTimeline;
    /**
     * Seconds left on the countdown; updateDisplayData shows the value and then takes one off on
     * each tick.
     */
    int RemainingTime = 3600;
    static int i = 0;
    /**
     * Static, so every instance of this controller shares one progress value; it holds the next
     * fraction to show, rising from 0.1 in 0.1 steps.
     */
    static double progress=0.1;
    CycleInProgressScreenModel CycleInProgressModel;
    @FXML
    private Label lblTimeRemaining;
    @FXML
    private ProgressBar jbrprogressBar;
    @FXML
    private Label lblTimeRemainingValue;
    @FXML
    private Label lblProgressValue;
    @FXML
    private Label lbHeader;
    @FXML
    private Label Time;
    @FXML
    private Label Date;
    @FXML
    private ImageView lblCross;
    
    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        SetTimeDate();
        CycleInProgressModel = CycleInProgressScreenModel.getInstance();
        // The float 0.1 differs from progress (the double 0.1), so the first updateProgress call
        // still writes the bar and the "10 %" label.
        jbrprogressBar.setProgress(0.1f);
        lblProgressValue.setTextFill(Color.rgb(0,125, 195)); 
        
    }    
   
    public void SetTimeDate()
    {
        
        // The frame at 0 s runs the handler and the empty frame at 1 s sets the cycle length, so
        // with INDEFINITE cycles the labels refresh at once and then every second.
        timeline = new Timeline(new KeyFrame(
                       Duration.seconds(0),
                       new EventHandler<ActionEvent>()
                       {
                           @Override
                           public void handle(ActionEvent event)
                           {
                              
                               Time.setText(gettime());
                               Date.setText(getdate());
            }
        }),
               new KeyFrame(Duration.seconds(1)));
        timeline.setCycleCount(Animation.INDEFINITE);
        timeline.play();
    }
    @Override
    public void setParentScreen(STRStackPane screenPage) {
        // The page is kept both here and in the inherited ScreenHandler field.
        myPage = screenPage;   
        ScreenHandler = myPage;
    }
    
    @Override
    public void initDisplay() {
        // Each showing starts the countdown and the progress afresh.
        RemainingTime = 3600;
        progress = 0.1;
        // Stops the clock that initialize or the last showing started before starting this one.
        timeline.stop();
        SetTimeDate();
        StartCycle();
        
        // One cycle only: ten seconds after each showing the popup closes itself, whatever the
        // countdown or progress has reached.
        closeTimeline = new Timeline(new KeyFrame(Duration.seconds(10),
                                                          event->{
                                                              ClosePopUp();
                                                          }));
        closeTimeline.setCycleCount(1);
        closeTimeline.play();
      
        
    }
    
    @Override
    public void updateDisplayData() {
         
          String timeRemain = CycleInProgressModel.timeFormat(RemainingTime);
          
          if(lblTimeRemainingValue.getText()!= timeRemain) lblTimeRemainingValue.setText(timeRemain);
          // Because the decrement comes after the display, the first call shows 3600 and the last
          // shows 0; the next call takes the value to -1, stops the countdown and clamps it back
          // to 0.
          RemainingTime--;
          if(RemainingTime<0)
          {cycleTimeline.stop();
          RemainingTime = 0;
          }
         
         
         
        
    }
    
     public void StartCycle()
     {
        // Both timelines are created before the direct calls below, so updateDisplayData and
        // updateProgress always find a timeline to stop.
        cycleTimeline = new Timeline(new KeyFrame(Duration.seconds(1),
                                                          event->{
                                                              
                                                              updateDisplayData();
                                                          }));
        cycleTimeline.setCycleCount(Animation.INDEFINITE);
        cycleTimeline.play();
        progressTimeline = new Timeline(new KeyFrame(Duration.seconds(4),
                                                          event->{
                                                              
                                                              updateProgress();
                                                          }));
        progressTimeline.setCycleCount(Animation.INDEFINITE);
        progressTimeline.play();
        // The direct calls fill the label and the bar at once rather than after the first 1 s and
        // 4 s ticks.
        updateDisplayData();
        updateProgress();
        
        
    }
     public void updateProgress()
     {
         
         if(progress != jbrprogressBar.getProgress())
         {
           
            jbrprogressBar.setProgress(progress);
            // Rounds to a whole percent; for example 0.5 gives 50. The colour switch below fires
            // only on exactly 50 and is never reverted.
            int Percent = (int)Math.round(progress*100);
            String text = Integer.toString(Percent) + " %";
             if(Percent ==50) lblProgressValue.setTextFill(Color.rgb(117,20, 21));
            lblProgressValue.setText(text);
         }
         
         // Repeated 0.1 sums drift; for example, the third value is 0.30000000000000004 but still
         // rounds to 30 %. The timeline stops once the sum passes 1, right after the 100 % step.
         progress= progress + 0.1;
         if(progress>1)
         {
             progressTimeline.stop();
         }
     }
     
    
    public void ClosePopUp()
    {
        // Every timeline is stopped first so that none of them fires on this controller once code
        // 60 has been handed on.
        timeline.stop();
        cycleTimeline.stop();
        progressTimeline.stop();
        closeTimeline.stop();
        ProcessKeyEvent(60);
    }
    
    
    
}
