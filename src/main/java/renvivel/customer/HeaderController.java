/*
 * Keeps the Time and Date labels of a header current. initialize starts a timeline that writes
 * both labels at once and then every second, formatting them through this class's own gettime and
 * getdate. setParentScreen records the stack pane as the screen handler, and initDisplay and
 * updateDisplayData do nothing.
 */
package renvivel.customer;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javafx.animation.Animation;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.concurrent.Service;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.util.Duration;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

//Header of some of the screen to control the time and date update
public class HeaderController  extends UIBaseClass implements Initializable, ParentScreen
{
    @FXML private Label Time;

    @FXML private Label Date;

    STRStackPane myPage;

    Service backgroundThread;

    @FXML private Label lbHeader;

    //Starts the never ending time and date update of the header
    public void initialize(URL url, ResourceBundle rb)
    {
        // The frame at zero seconds does the update and the empty frame at one second sets the
        // period, so with an indefinite count it ticks once a second for as long as it plays.
        Timeline timeline = new Timeline(
                new KeyFrame(
                        Duration.seconds(0), new EventHandler<ActionEvent>()
                {
                    @Override
                    public void handle(ActionEvent event)
                    {
                        Time .setText(gettime());
                        Date .setText(getdate());
                    }
                }),
                new KeyFrame(Duration.seconds(1))
        );
        timeline.setCycleCount(Animation.INDEFINITE);
        timeline.play();

    }

    //Method to get date
    @Override
    public String getdate(){
        // Day, month and four-digit year, each zero-padded to its width and separated by slashes.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        return dateFormat.format(date);
    }

    //Method to get time
    @Override
    public String gettime(){
        // hh gives a 12-hour clock and a the AM/PM marker, so 14:05:09 shows as 02:05:09 PM in an
        // English locale.
        DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    public void setParentScreen(STRStackPane screenPage)
    {
        myPage = screenPage;
        ScreenHandler = myPage;

    }

    @Override
    public void initDisplay()
    {

    }

    @Override
    public void updateDisplayData()
    {

    }


}
