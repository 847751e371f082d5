package renvivel.customer;

import BusinessLayer.CycleDetails;
import BusinessLayer.CycleInProgressScreenModel;
import BusinessLayer.SelectCycleScreenModel;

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
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.util.Duration;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

//Class which controls the Cycle In Progress Screen

public class CycleInProgressController extends UIBaseClass implements Initializable, ParentScreen
{
    @FXML private Label Time;

    @FXML private Label Date;

    @FXML private Label lbHeader;

    @FXML private Label lblProgressValue;

    @FXML private ProgressBar jbrprogressBar;

    @FXML private Label lblTimeRemainingValue;

    @FXML private Label lblCurrentStageValue;

    @FXML private Label lblCurrentStage;

    @FXML private Label lblTimeRemaining;

    STRStackPane myPage;

    Timeline completionTimeline;

    Timeline timeline;                                  //Clock of the screen, started anew on each visit

    private int CurrentCycleType;                       //Holds the current selected cycle to display in progress screen

    int RemainingTime = 0;                              //Holds the remaining time of the cycle

    /**
     * Static, so the value carries over between instances of this controller.
     */
    static int stageIndex = 0;                          //Holds current stage of the progress screen

    /**
     * Static; starts at 0.1 so the first bar update shows 10 percent, and each progress tick adds
     * 0.10.
     */
    static double progress = 0.1;                       //Holds the current progress bar

    CycleDetails cycleDetails;

    CycleInProgressScreenModel CycleInProgressModel;

    SelectCycleScreenModel screenModelData;

    //Method initialize the cycle inprogress screen model object

    public void initialize(URL url, ResourceBundle rb)
    {
        screenModelData = SelectCycleScreenModel.getInstance();

        cycleDetails = CycleDetails.getInstance();

        CycleInProgressModel = CycleInProgressScreenModel.getInstance();

        // Starts the bar at 10 percent, the same starting point as progress.
        jbrprogressBar.setProgress(0.1f);

        lblProgressValue.setTextFill(Color.rgb(0, 125, 195));

        // The timers live in the model singleton, so StartCycle checks their status before adding
        // frames to them.
        CycleInProgressModel.initTimer();
    }

    //Method define the parent screen handler

    @Override
    public void setParentScreen(STRStackPane screenPage)
    {
        myPage = screenPage;
        ScreenHandler = myPage;
    }

    //Method initialize the display data

    @Override
    public void initDisplay()
    {
        // Read first because AddStage and StartCycle both use the selected cycle type.
        CurrentCycleType = screenModelData.GetCurrentCycle();

        CycleInProgressModel.AddStage(CurrentCycleType);

        SetTimeDate();

        StartCycle();

        // Leaves the screen 10 seconds after display, whatever the remaining time shows;
        // Cancel_Clicked stops this timer first.
        completionTimeline = new Timeline(new KeyFrame(Duration.seconds(10), e ->
        {
            CycleCompleted();
        }));

        completionTimeline.setCycleCount(1);
        completionTimeline.play();

    }

    //Method to update the display data

    @Override
    public void updateDisplayData()
    {

        // Shows the stored duration before the decrement below, so the label trails the counter by
        // one tick.
        String timeRemain = CycleInProgressModel.timeFormat(cycleDetails.GetCycleRemainingDuration());

        if (lblTimeRemainingValue.getText() != timeRemain)
        {
            lblTimeRemainingValue.setText(timeRemain);
        }

        // Counts down once per 1-second tick; below zero the timer stops and the value is clamped
        // to 0, so the stored duration is never negative.
        CycleInProgressModel.RemainingTime--;

        if (CycleInProgressModel.RemainingTime < 0)
        {
            CycleInProgressModel.TimerCycleRemainingTime.stop();        //Remaining timer is stopped

            CycleInProgressModel.RemainingTime = 0;                     //Remaining time is set to zero
        }

        cycleDetails.SetCycleRemainingDuration(CycleInProgressModel.RemainingTime);
    }

    //Method to start the cycle

    public void StartCycle()
    {
        // The timer may still be running from an earlier visit; CycleInit and the new key frame
        // are applied only when it is not.
        if (CycleInProgressModel.TimerCycleRemainingTime.getStatus() != Animation.Status.RUNNING)
        {
            System.out.println("Remaining Started \n");

            CycleInProgressModel.CycleInit(CurrentCycleType);

            KeyFrame keyFrame = new KeyFrame(Duration.seconds(1.0), e ->
            {
                updateDisplayData();

            });

            CycleInProgressModel.TimerCycleRemainingTime.getKeyFrames().add(keyFrame);              //Remaining timer each frame calls the cycle remaining update

            CycleInProgressModel.TimerCycleRemainingTime.setCycleCount(Animation.INDEFINITE);

            CycleInProgressModel.TimerCycleRemainingTime.play();
        }

        if (CycleInProgressModel.TimerCycleStage.getStatus() != Animation.Status.RUNNING)
        {
            System.out.println("Stage Started \n");

            // Stage advances every 2 seconds; progress advances every 4 seconds.
            KeyFrame keyFrame = new KeyFrame(Duration.seconds(2.0), e ->
            {
                updateStage();
            });

            CycleInProgressModel.TimerCycleStage.getKeyFrames().add(keyFrame);                  //Stage timer each frame calls the cycle stage update

            CycleInProgressModel.TimerCycleStage.setCycleCount(Animation.INDEFINITE);

            CycleInProgressModel.TimerCycleStage.play();
        }

        if (CycleInProgressModel.TimerCycleProgressBar.getStatus() != Animation.Status.RUNNING)
        {
            System.out.println("Progress Started \n");

            KeyFrame keyFrame = new KeyFrame(Duration.seconds(4.0), e ->
            {
                updateProgress();
            });

            CycleInProgressModel.TimerCycleProgressBar.getKeyFrames().add(keyFrame);                    //Progress timer each frame calls the cycle progress update

            CycleInProgressModel.TimerCycleProgressBar.setCycleCount(Animation.INDEFINITE);

            CycleInProgressModel.TimerCycleProgressBar.play();
        }

        // Updates at once instead of waiting a full period; each call also decrements the
        // remaining time and advances stage and progress by one step.
        updateDisplayData();
        updateStage();
        updateProgress();
    }

    //Method to set the time and date fetched from the system

    public void SetTimeDate()
    {
        // Stops the clock of the earlier visit, so only one runs.
        if (timeline != null)
        {
            timeline.stop();
        }

        timeline = new Timeline(
                new KeyFrame(
                        Duration.seconds(0), new EventHandler<ActionEvent>()
                {
                    @Override
                    public void handle(ActionEvent event)
                    {
                        Time.setText(gettime());
                        Date.setText(getdate());
                    }
                }),
                new KeyFrame(Duration.seconds(1))
        );
        timeline.setCycleCount(Animation.INDEFINITE);
        timeline.play();
    }

    //Method to update the current cycle stage

    public void updateStage()
    {
        // Advances only when the shown text differs from the current stage name.
        if (!lblCurrentStageValue.getText().equals(cycleDetails.GetStage(cycleDetails.getCurrentStageIndex())))
        {
            lblCurrentStageValue.setText(cycleDetails.GetStage(cycleDetails.getCurrentStageIndex()));

            // The index is stepped before it is stored, so the next tick shows the following stage.
            stageIndex++;

            cycleDetails.setCurrentStageIndex(stageIndex);

            // Starting from 0, the timer stops after MaxStageCount + 1 advances.
            if (stageIndex > CycleInProgressModel.MaxStageCount)
            {
                CycleInProgressModel.TimerCycleStage.stop();        //Stage timer is stopped
            }
        }
    }

    //Method to update the progress bar value

    public void updateProgress()
    {
        if (progress != jbrprogressBar.getProgress())
        {
            jbrprogressBar.setProgress(progress);

            // Rounds to a whole percent, so the sum of 0.10 steps (0.7999...) gives 80, not 79.
            int Percent = (int) Math.round(progress * 100);

            String percentText = Integer.toString(Percent) + " %";

            // Text turns white only at exactly 50 and is not set back to blue here.
            if (Percent == 50)
            {
                lblProgressValue.setTextFill(Color.rgb(255, 255, 255));
            }

            lblProgressValue.setText(percentText);

            cycleDetails.setProgressPencentage(Percent);
        }

        // Advances on every tick, even when the bar was not redrawn.
        progress = progress + 0.10;


        if (progress > 1)
        {
            CycleInProgressModel.TimerCycleProgressBar.stop();      //Progress bar is stopped
        }

    }

    //Method invoked on click event of cancel.

    @FXML
    private void Cancel_Clicked(MouseEvent event)
    {

        // Ends the cycle: stops the completion timer and the cycle's timers, and resets stage and
        // progress as CycleCompleted does, so the next cycle starts from the beginning. The stage
        // label is cleared so that the next cycle's first stage counts as a change.
        completionTimeline.stop();
        CycleInProgressModel.StopTimer();
        cycleDetails.setCurrentStageIndex(0);
        stageIndex = 0;
        progress = 0.1;
        lblCurrentStageValue.setText("");
        ProcessKeyEvent(56);
    }

    //Method invoked on click event of process parameter.

    @FXML
    private void ProcessParameter_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(57);
    }

    //Method to display cycle completed screen once the cycle timer has elapsed

    private void CycleCompleted()
    {
        // Stops the timers and resets shared stage and progress before moving on, so the next
        // visit starts from the beginning.
        completionTimeline.stop();
        CycleInProgressModel.StopTimer();               //Stops all the timers
        cycleDetails.setCurrentStageIndex(0);
        stageIndex = 0;
        progress = 0.1;

        ProcessKeyEvent(62);
    }

}
