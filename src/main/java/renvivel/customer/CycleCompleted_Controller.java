/*
 * Drives the completed-cycle screen: a clock timeline updates the Time and Date labels each
 * second, and the two click handlers only pass key codes 63 and 64 to the inherited
 * ProcessKeyEvent. initDisplay and updateDisplayData do nothing here, so the screen holds no state
 * beyond the page set by setParentScreen.
 */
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
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.util.Duration;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

public class CycleCompleted_Controller extends UIBaseClass implements Initializable,ParentScreen
{
    STRStackPane myPage;
    @FXML
    private AnchorPane HoldingPane;
    @FXML
    private Label SystemReady;
    @FXML
    private Label Time;
    @FXML
    private Label Date;
    @FXML
    private Button FooterButtonRight;
    @FXML
    private Button FooterButtonLeft;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        SetTimeDate();
    }    
    
    public void SetTimeDate()
    {
          // The timeline lives only in this local variable, so nothing in this class can stop it;
          // it keeps refreshing both labels every second from the moment initialize calls this
          // method.
          Timeline timeline = new Timeline(new KeyFrame(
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
        myPage = screenPage;   
        ScreenHandler = myPage;
    }
    
    @Override
    public void initDisplay() {
       
    
    
}
    
    @Override
    public void updateDisplayData() {
       
    
    
}
    
    @FXML
    private void Done_Clicked(MouseEvent event)
    {
         // The mouse event is not read; only the code reaches ProcessKeyEvent.
         ProcessKeyEvent(63);
    }

    @FXML
    private void ViewDetail_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(64);
    }
    
    
}
