package renvivel.customer;

import BusinessLayer.SelectCycleScreenModel;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.input.MouseEvent;

import renvivel.ParentScreen;
import renvivel.STRStackPane;
import renvivel.UIBaseClass;

//Class which controls the home screen, where the cycle is chosen and started

public class SelectCycleController extends UIBaseClass implements Initializable, ParentScreen
{
    /**
     * Holds the same pane as ScreenHandler.
     */
    STRStackPane myPage;

    SelectCycleScreenModel screenModelData;

    //Method to initialize the screen

    public void initialize(URL url, ResourceBundle rb)
    {
        // This is the one shared instance, so the chosen type is seen by the later screens.
        screenModelData = SelectCycleScreenModel.getInstance();
    }

    //Method to set the parent screen

    @Override
    public void setParentScreen(STRStackPane screenPage)
    {
        myPage = screenPage;
        // Must be set here, since ProcessKeyEvent shows screens through ScreenHandler.
        ScreenHandler = myPage;
    }

    //The header updates its own time and date, so the screen has nothing to load or refresh

    @Override
    public void initDisplay()
    {

    }

    @Override
    public void updateDisplayData()
    {

    }

    //Methods invoked on click event of each cycle type

    @FXML
    private void Standard_Clicked(MouseEvent event)
    {
        // These type numbers are the ones the cycle model uses: 1 Standard, 2 Flex, 3 Express, 4
        // Duo.
        screenModelData.SetCurrentCycle(1);
    }

    @FXML
    private void Flex_Clicked(MouseEvent event)
    {
        screenModelData.SetCurrentCycle(2);
    }

    @FXML
    private void Express_Clicked(MouseEvent event)
    {
        screenModelData.SetCurrentCycle(3);
    }

    @FXML
    private void Duo_Clicked(MouseEvent event)
    {
        screenModelData.SetCurrentCycle(4);
    }

    //Methods invoked on click event of the buttons

    @FXML
    private void CycleInfo_Clicked(MouseEvent event)
    {
        // Code 41 opens Cycle Info, 42 preparation, 43 history and 44 logout.
        ProcessKeyEvent(41);
    }

    @FXML
    private void StartCycle_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(42);
    }

    @FXML
    private void CycleHistory_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(43);
    }

    @FXML
    private void Logout_Clicked(MouseEvent event)
    {
        ProcessKeyEvent(44);
    }
}
