package renvivel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.layout.StackPane;

//Root of the window: holds every loaded screen and shows one of them at a time

public class STRStackPane extends StackPane
{
    private final HashMap<String, Node> screens = new HashMap<>();

    private final HashMap<String, ParentScreen> controllers = new HashMap<>();

    private final ArrayList<String> trail = new ArrayList<>();          //Screens shown since home, the showing one last

    //Method to load a screen's view once and hand its controller this pane

    public void loadScreen(String name) throws IOException
    {
        // The path is relative to this class's package, so each view sits under customer.
        FXMLLoader loader = new FXMLLoader(getClass().getResource("customer/" + name + ".fxml"));
        screens.put(name, loader.load());

        // The FXML's controller must implement ParentScreen, or this assignment fails.
        ParentScreen controller = loader.getController();
        controller.setParentScreen(this);
        controllers.put(name, controller);
    }

    //Method to show a screen; home starts the trail anew

    public void setScreen(String name)
    {
        if (name.equals("SelectCycle"))
        {
            // Showing home empties the trail, so back never goes past home.
            trail.clear();
        }
        trail.add(name);
        display(name);
    }

    //Method to drop the showing screen and show the one before it

    public void back()
    {
        // With only one screen in the trail this empties it, and the next line throws.
        trail.remove(trail.size() - 1);
        display(trail.get(trail.size() - 1));
    }

    private void display(String name)
    {
        // Replaces whatever was showing, so only one screen is ever a child.
        getChildren().setAll(screens.get(name));
        controllers.get(name).initDisplay();
    }
}
