/*
 * Runs the graph list screen: a one-second clock fills Time and Date, and each of ten click
 * handlers sends one key code to the inherited ProcessKeyEvent. Back sends 70, and the nine graph
 * buttons send 71 to 79 in the order their fields are declared. No handler reads its event, and
 * initDisplay and updateDisplayData do nothing, so the controller keeps no state beyond the page
 * from setParentScreen.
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

public class CycleGraphListController extends UIBaseClass implements Initializable,ParentScreen
{
    
    STRStackPane myPage;
    @FXML
    private Label lbHeader;
    @FXML
    private Label Time;
    @FXML
    private Label Date;
    @FXML
    private Button btnDoorTemp;
    @FXML
    private Button btnChamberTemp;
    @FXML
    private Button btnVaporTemp;
    @FXML
    private Button btnCondenserTemp;
    @FXML
    private Button btnVaporPress;
    @FXML
    private Button btnChamberPress;
    @FXML
    private Button btnH2O2area;
    @FXML
    private Button btnPlasmaPower;
    @FXML
    private Button btnIMSGraph;
    @FXML
    private Button Backbutton;
    @FXML
    private Label lBackArrow;
    @FXML
    private Label lBack;

    
    
    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        // Here the clock is started before the back-arrow glyph is set; the order has no effect,
        // because the clock only touches Time and Date.
        SetTimeDate();
        lBackArrow.setText("\u25C2");
    }

    public void SetTimeDate()
    {
        // A 0 s frame writes both labels and an empty 1 s frame fixes the period; the timeline is
        // kept only in this local variable.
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
        // The page is also stored in the inherited ScreenHandler field.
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
    private void DoorTemp_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(71);
    }

    @FXML
    private void ChamberTemp_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(72);
    }

    @FXML
    private void VapourTemp_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(73);
    }

    @FXML
    private void CondenserTemperature_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(74);
    }

    @FXML
    private void VapourPressure_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(75);
    }

    @FXML
    private void ChamberPressure_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(76);
    }

    @FXML
    private void H2O2Area_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(77);
    }

    /**
     * FXML must name this handler with exactly this spelling for the plasma power button to reach
     * code 78.
     */
    @FXML
    private void PlasmaPower_Clciked(MouseEvent event)
    {
         ProcessKeyEvent(78);
    }

    @FXML
    private void IMS_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(79);
    }

    @FXML
    private void Back_Clicked(MouseEvent event)
    {
         // Back sits apart from the 71 to 79 block, at 70.
         ProcessKeyEvent(70);
    }

}
