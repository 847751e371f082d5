/*
 * Backs the completed-cycle details screen: it shows a ticking clock and turns its two clicks into
 * key codes, 65 for back and 69 for the cycle graph, through the inherited ProcessKeyEvent. The
 * display hooks are empty, so nothing on the screen changes after initialize except the clock.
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

public class CycleCompleted_ViewDetails_Controller extends UIBaseClass implements Initializable,ParentScreen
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
    private Button Backbutton;
    @FXML
    private Label lBackArrow;
    @FXML
    private Label lBack;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        // The back-arrow glyph is set from code as a Unicode escape, the same escape used by the
        // other back-arrow screens here.
        lBackArrow.setText("\u25C2");
        SetTimeDate();
    }    
    
    public void SetTimeDate()
    {
          // This is the same one-second clock as on the other screens: a 0 s frame writes the
          // labels and a 1 s frame sets the period, and the timeline is held only locally.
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
    private void Back_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(65);
    }

    @FXML
    private void CycleGraph_Clicked(MouseEvent event)
    {
        // Neither handler reads its mouse event.
        ProcessKeyEvent(69);
    }
    
    
}
