/*
 * Shows, for the cycle type that SelectCycleScreenModel reports as current, a title, a description
 * and an instrument text, and keeps a clock in the header. initialize sets the back-arrow glyph
 * and starts the clock. setParentScreen stores the stack pane as the screen handler. initDisplay
 * fetches the model and then calls updateDisplayData, which passes the current cycle number to
 * SelectCycleType. SelectCycleType fills the three labels from keyed text and positions them, with
 * spacing that differs by cycle. The back click hands event code 80 to ProcessKeyEvent.
 */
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
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.util.Duration;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

//Class to provide information for respective cycles

public class CycleInfoController extends UIBaseClass implements Initializable, ParentScreen
{
    @FXML private Label SystemReady;

    @FXML private Label Time;

    @FXML private Label Date;

    @FXML private Label lBackArrow;

    @FXML private Label lBack;

    @FXML private Label lblDescriptionTitle;

    @FXML private Label lblDescription;

    @FXML private Label lblInstrumentTitle;

    @FXML private Label lblInstrument;

    @FXML private Label lblFootnote;

    @FXML private Label lblDescriptionFoot;

    @FXML private Label lblBITitle;

    @FXML private Label lblBICap;

    @FXML private Label lblBIBarcode;

    @FXML private ImageView lblBIImage;

    @FXML private Button Backbutton;

    /**
     * Stack pane given by setParentScreen, which also stores it in the inherited ScreenHandler
     * field.
     */
    STRStackPane myPage;

    /**
     * Null until initDisplay runs, so updateDisplayData must not be called before initDisplay.
     */
    SelectCycleScreenModel screenModelData;

    //Method to initialize the screen

    public void initialize(URL url, ResourceBundle rb)
    {
        lBackArrow.setText("◂");

        SetTimeDate();
    }

    //Method to set the parent screen

    @Override
    public void setParentScreen(STRStackPane screenPage)
    {
        myPage = screenPage;
        ScreenHandler = myPage;
    }

    //Method to initialize the current display data

    @Override
    public void initDisplay()
    {
        // Fetched on each initDisplay call, before updateDisplayData reads the current cycle from
        // it.
        screenModelData = SelectCycleScreenModel.getInstance();

        updateDisplayData();
    }

    //Method to update the current display data

    @Override
    public void updateDisplayData()
    {
        SelectCycleType(screenModelData.GetCurrentCycle());
    }

    //Method to set the time and date fetched from system

    public void SetTimeDate()
    {
        // The key frame at zero seconds writes the time and date, and the empty key frame at one
        // second sets the cycle length. With an indefinite count, the labels are refreshed at once
        // and then once a second.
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
        timeline.setCycleCount(Animation.INDEFINITE);              //Never Ending time update to display in header
        timeline.play();
    }

    //Method to select the respective cycles

    public void SelectCycleType(int Type)
    {
        // Cycle numbers 1 to 4 each set their own texts and layout; any other value matches no
        // case and leaves the labels as they were.
        switch (Type)
        {
            case 1:
                // The title is built from the cycle name, " : ", the info value, a space, the
                // minutes word and an asterisk, each part fetched by key.
                lblDescriptionTitle.setText(getKeyValue("cycleStart.lblStdCycle") + " : " + getKeyValue("startCycle.standard_cycle_Info") + " " + getKeyValue("commonLabels.lblMinutes") + "*");
                lblDescription.setText(getKeyValue("CycleInfo.StandardDescription"));
                lblInstrument.setText(getKeyValue("CycleInfo.StandardInstrument"));

                // The description gets at most 410 by 60 at (38, 115), so its lowest possible edge
                // is y 175, just above the instrument title at y 180.
                lblDescription.setMaxSize(410, 60);
                lblDescription.setLayoutX(38);
                lblDescription.setLayoutY(115);

                lblInstrumentTitle.setMaxSize(430, 24);
                lblInstrumentTitle.setLayoutX(38);
                lblInstrumentTitle.setLayoutY(180);

                // The instrument text starts 45 below its title (180 to 225); case 2 uses the same
                // positions.
                lblInstrument.setMaxSize(410, 230);
                lblInstrument.setLayoutX(38);
                lblInstrument.setLayoutY(225);

                break;

            case 2:
                lblDescriptionTitle.setText(getKeyValue("cycleStart.lblFlexCycle") + " : " + getKeyValue("startCycle.flex_cycle_Info") + " " + getKeyValue("commonLabels.lblMinutes") + "*");
                lblDescription.setText(getKeyValue("CycleInfo.FlexDescription"));
                lblInstrument.setText(getKeyValue("CycleInfo.FlexInstrument"));

                lblDescription.setMaxSize(410, 60);
                lblDescription.setLayoutX(38);
                lblDescription.setLayoutY(115);

                lblInstrumentTitle.setMaxSize(430, 24);
                lblInstrumentTitle.setLayoutX(38);
                lblInstrumentTitle.setLayoutY(180);

                lblInstrument.setMaxSize(410, 230);
                lblInstrument.setLayoutX(38);
                lblInstrument.setLayoutY(225);
                break;

            case 3:
                lblDescriptionTitle.setText(getKeyValue("cycleStart.lblExpressCycle") + " : " + getKeyValue("startCycle.express_cycle_Info") + " " + getKeyValue("commonLabels.lblMinutes") + "*");
                lblDescription.setText(getKeyValue("CycleInfo.ExpressDescription"));
                lblInstrument.setText(getKeyValue("CycleInfo.ExpressInstrument"));

                lblDescription.setMaxSize(410, 60);
                lblDescription.setLayoutX(38);
                lblDescription.setLayoutY(115);

                lblInstrumentTitle.setMaxSize(430, 24);
                lblInstrumentTitle.setLayoutX(38);
                // This case moves the instrument title down to y 200 and its text to 245, keeping
                // the 45 gap while leaving 25 below the description's 175 limit.
                lblInstrumentTitle.setLayoutY(200);

                lblInstrument.setMaxSize(410, 230);
                lblInstrument.setLayoutX(38);
                lblInstrument.setLayoutY(245);
                break;

            case 4:
                lblDescriptionTitle.setText(getKeyValue("cycleStart.lblDuoCycle") + " : " + getKeyValue("startCycle.duo_cycle_Info") + " " + getKeyValue("commonLabels.lblMinutes") + "*");
                lblDescription.setText(getKeyValue("CycleInfo.DUODescription"));
                lblInstrument.setText(getKeyValue("CycleInfo.DUOInstrument"));

                // The description may be 90 tall here, reaching y 205, so the title drops to 215
                // and the text to 255, a 40 gap instead of 45.
                lblDescription.setMaxSize(410, 90);
                lblDescription.setLayoutX(38);
                lblDescription.setLayoutY(115);

                lblInstrumentTitle.setMaxSize(430, 24);
                lblInstrumentTitle.setLayoutX(38);
                lblInstrumentTitle.setLayoutY(215);

                lblInstrument.setMaxSize(410, 230);
                lblInstrument.setLayoutX(38);
                lblInstrument.setLayoutY(255);
                break;
        }
    }

    //Method invoked on click event of back.

    @FXML
    private void Back_Clicked(MouseEvent event)
    {
        // Hands event code 80 to the inherited ProcessKeyEvent; nothing on this screen is reset
        // first.
        ProcessKeyEvent(80);
    }

}
