/*
 * Backs the cycle history screen: a one-second clock fills Time and Date, and five click handlers
 * pass key codes 25 to 29 to the inherited ProcessKeyEvent. The table and its column are injected
 * from FXML with wildcard types, and nothing in this class sets their items. initDisplay and
 * updateDisplayData are empty, and setPrevStage only stores the stage it is given.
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
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;
import javafx.util.Duration;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

public class CycleHistory_Controller extends UIBaseClass implements Initializable,ParentScreen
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
    /**
     * This is set only through setPrevStage and stays null until a caller supplies a stage.
     */
    Stage prevStage;
    /**
     * With wildcard types the rows and cells are untyped here, so any code that fills the table
     * works without compile-time element types.
     */
    @FXML
    private TableView<?> tblview;
    @FXML
    private TableColumn<?, ?> Columnheader;
     @FXML
    private Label lBackArrow;
    @FXML
    private Label lBack;
    @FXML
    private Button Backbutton;

    public void setPrevStage(Stage stage)
    {
        prevStage = stage;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
       lBackArrow.setText("\u25C2");
      SetTimeDate();
    }    
    
    public void SetTimeDate()
    {
          // This is the same clock as on the other screens: the 0 s frame writes the labels, the 1
          // s frame sets the period, and INDEFINITE repeats it.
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
    private void Print_List_Clicked(MouseEvent event)
    {
        // The codes do not follow the button order: 25 back, 26 print list, 27 print, 28 data
        // transfer, 29 view cycle.
        ProcessKeyEvent(26);
    }

    @FXML
    private void Data_Transfer_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(28);
    }

    @FXML
    private void Back_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(25);
    }

    @FXML
    private void View_Cycle_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(29);
    }

    @FXML
    private void Print_Clicked(MouseEvent event)
    {
         ProcessKeyEvent(27);
    }
    
}
