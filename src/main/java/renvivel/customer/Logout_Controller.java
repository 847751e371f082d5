package renvivel.customer;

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
import javafx.scene.layout.AnchorPane;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextFlow;
import javafx.util.Duration;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

//Controller class to provide logout screen functionality

public class Logout_Controller extends UIBaseClass implements Initializable, ParentScreen
{
    @FXML private AnchorPane HoldingPane;

    @FXML private Label SystemReady;

    @FXML private Label Time;

    @FXML private Label Date;

    @FXML private TextFlow TextFlow;

    @FXML private Text lTextMsg;

    @FXML private Button FooterButtonRight;

    @FXML private Button FooterButtonLeft;

    STRStackPane myPage;

    //Method to initialize the screen

    public void initialize(URL url, ResourceBundle rb)
    {
        // Starts a one-second clock that repeats for as long as this controller lives.
        SetTimeDate();

        // Centres the single message inside its flow.
        lTextMsg.setTextOrigin(VPos.CENTER);
        TextFlow.setTextAlignment(TextAlignment.CENTER);
    }

    //Method to set the time and date for current screen

    public void SetTimeDate()
    {
        // Frame at 0 seconds writes time and date; the empty 1-second frame makes each repeat last
        // one second.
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

    //Method to set parent screen

    @Override
    public void setParentScreen(STRStackPane screenPage)
    {
        myPage = screenPage;
        ScreenHandler = myPage;
    }

    //Method to initialize the display of current screen
    @Override
    public void initDisplay()
    {

    }

    //Method to update the display of current screen
    @Override
    public void updateDisplayData()
    {

    }

    //Method to capture Confirm click event
    @FXML
    private void Confirm_Clicked(MouseEvent event)
    {
        // Only passes this screen's confirm code to ProcessKeyEvent.
        ProcessKeyEvent(51);
    }

    //Method to capture Cancel click event
    @FXML
    private void Cancel_Clicked(MouseEvent event)
    {
        // Only passes this screen's cancel code to ProcessKeyEvent.
        ProcessKeyEvent(52);
    }
}
