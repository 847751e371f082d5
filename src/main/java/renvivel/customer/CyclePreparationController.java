package renvivel.customer;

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
import javafx.geometry.VPos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextFlow;
import javafx.util.Duration;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

//Class which controls the cycle preparation screen

public class CyclePreparationController extends UIBaseClass implements Initializable, ParentScreen
{
    @FXML private Button FooterButton;

    @FXML private Label SystemReady;

    @FXML private Label Time;

    @FXML private Label Date;

    @FXML private Text txtMsg1;

    @FXML private Text txtMsg2;

    @FXML private TextFlow textFlow1;

    @FXML private TextFlow textFlow2;

    STRStackPane myPage;

    SelectCycleScreenModel screenModelData;

    /**
     * Created in updateDisplayData, so a footer click needs initDisplay to have run first.
     */
    Timeline autoStartTimeline;

    //Definition to initialize the screen and post initialization process

    public void initialize(URL url, ResourceBundle rb)
    {
        // Frame at 0 seconds writes time and date; the empty 1-second frame sets the period.
        SetTimeDate();
    }

    //Definition to set the time and date on the cycle preparation screen

    public void SetTimeDate()
    {
        Timeline timeline = new Timeline(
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

    //Definition to set parent screen to the UI

    @Override
    public void setParentScreen(STRStackPane screenPage)
    {
        myPage = screenPage;
        ScreenHandler = myPage;
    }

    //Definition to initialize the UI display

    @Override
    public void initDisplay()
    {
        // The model is fetched here, so updateDisplayData depends on initDisplay.
        screenModelData = SelectCycleScreenModel.getInstance();

        updateDisplayData();
    }

    //Definition to update the display data on UI based on input

    @Override
    public void updateDisplayData()
    {
        // Text is set before the auto-advance timer starts.
        SelectCycleType(screenModelData.GetCurrentCycle());

        InitCaseInProgress();
    }

    //Definition to select the respective cycle type

    public void SelectCycleType(int Type)
    {
        switch (Type)
        {
            // Types 1 to 3 share the warm-up text; any type other than 1 to 4 keeps the earlier
            // text.
            case 1:
            case 2:
            case 3:
                txtMsg1.setText(getKeyValue("IniParse.Warmup"));

                txtMsg2.setText(getKeyValue("IniParse.AuotStart"));

                break;
            case 4:
                txtMsg1.setText(getKeyValue("startCycle.duoWarmupMsg1"));

                txtMsg2.setText(getKeyValue("startCycle.duoWarmupMsg2"));

                break;

        }
        // Centering is applied for every type, including unmatched ones.
        txtMsg1.setTextOrigin(VPos.CENTER);
        textFlow1.setTextAlignment(TextAlignment.CENTER);

        txtMsg2.setTextOrigin(VPos.CENTER);
        textFlow2.setTextAlignment(TextAlignment.CENTER);

    }

    //Timer for the cycle preparation scrren if no inputs are clicked by user

    private void InitCaseInProgress()
    {
        // Default cycle count is 1, so the event fires once after 2 seconds; the 1-second frame
        // ends earlier and does not lengthen the run.
        autoStartTimeline = new Timeline(
                new KeyFrame(
                        Duration.seconds(2), new EventHandler<ActionEvent>()
                {
                    @Override
                    public void handle(ActionEvent event)
                    {
                        ProcessKeyEvent(55);
                    }
                }),
                new KeyFrame(Duration.seconds(1))
        );
        autoStartTimeline.play();
    }

    //Footer action button to process event on UI click of footer button

    @FXML
    private void Footer_Button_Clicked(MouseEvent event)
    {
        // Stops the auto-advance so a click does not lead to a second navigation.
        autoStartTimeline.stop();
        ProcessKeyEvent(53);
    }

}
