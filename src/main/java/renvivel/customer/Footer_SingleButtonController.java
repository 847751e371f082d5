/*
 * Backs a view with one injected footer button, but both initialization and the button's click
 * handler are empty, so clicking does nothing.
 */
package renvivel.customer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;

public class Footer_SingleButtonController implements Initializable
{

	@FXML
    private Button FooterButton;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {

    }

    @FXML
    private void Footer_Button_Clicked(MouseEvent event)
    {

    }
}
