/*
 * Builds the window's root pane and loads each listed screen's FXML view and controller into it
 * before any is shown. Only then does it show the home screen, in an 800 by 480 scene.
 */
package renvivel;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

//Start of the program: loads every screen and opens on the home screen

public class Main extends Application
{
    @Override
    public void start(Stage stage) throws Exception
    {
        STRStackPane screenPage = new STRStackPane();

        for (String name : new String[] { "SelectCycle", "CycleInfo", "CyclePreparation", "CycleInProgress", "CycleCanceling",
                "CycleCompleted", "CycleCompleted_ViewDetails", "CycleGraphList", "CycleGraph", "CycleHistory", "Logout" })
        {
            screenPage.loadScreen(name);
        }
        // Must follow the loading, because showing a screen looks up its loaded view and
        // controller; home also clears the back trail.
        screenPage.setScreen("SelectCycle");

        stage.setScene(new Scene(screenPage, 800, 480));
        stage.show();
    }

    public static void main(String[] args)
    {
        launch(args);
    }
}
