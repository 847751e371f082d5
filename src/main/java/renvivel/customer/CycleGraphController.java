/*
 * Controls the cycle graph screen: a one-second clock fills Time and Date, and five click handlers
 * pass key codes 20 to 24 to the inherited ProcessKeyEvent. The Load and Zoom buttons start
 * disabled and are enabled only by the zoom-setting click, so their handlers can fire only after
 * that click. initDisplay and updateDisplayData are empty.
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
import javafx.util.Duration;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

public class CycleGraphController extends UIBaseClass implements Initializable,ParentScreen
{
    private Label label;
    STRStackPane myPage;
    @FXML
    private Label SystemReady;
    @FXML
    private Label Time;
    @FXML
    private Label Date;
    @FXML
    private Button lbLoad;
    @FXML
    private Button lbZoom;
    @FXML
    private Label lBackArrow;
    @FXML
    private Label lBack;
    @FXML
    private Button Backbutton;
    
    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
         lBackArrow.setText("\u25C2");
         // These start disabled so that only Zoom_Setting_Clicked can make them usable; nothing
         // here disables them again.
         lbLoad.setDisable(true);
         lbZoom.setDisable(true);
         SetTimeDate();
         
         
        
    }
    
    
    
    public void SetTimeDate()
    {
          // The frame at 0 s writes both labels and the empty 1 s frame sets the period, so the
          // clock refreshes on play and then each second.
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
    
    
   //======================================= Button Click Events ===========================================
    
    
    @FXML
    private void Back_Clicked(MouseEvent event)
    {
        // Codes follow the button order: 20 back, 21 print, 22 zoom, 23 zoom setting, 24 load
        // default.
        ProcessKeyEvent(20);
    }
    @FXML
    private void Print_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(21);
    }

    @FXML
    private void Zoom_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(22);
    }

    @FXML
    private void Zoom_Setting_Clicked(MouseEvent event)
    {
         // The code is sent before the buttons are enabled, so on the first click whatever
         // ProcessKeyEvent does for 23 runs while Load and Zoom are still disabled.
         ProcessKeyEvent(23);
        lbLoad.setDisable(false);
        lbZoom.setDisable(false);
        
        
    }

    @FXML
    private void Load_Defaut_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(24);
    }


    
    
}
