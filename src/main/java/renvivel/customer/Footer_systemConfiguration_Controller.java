/*
 * An FXML controller with an empty initialize hook; loading its view runs no setup.
 */
package renvivel.customer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class Footer_systemConfiguration_Controller implements Initializable {

	@Override
	public void initialize(URL url, ResourceBundle rb) {

	}
}
