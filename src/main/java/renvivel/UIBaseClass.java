package renvivel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javafx.print.PageLayout;
import javafx.print.PrinterJob;
import javafx.scene.image.ImageView;

//Base class of the screen controllers: clock, strings and the handling of every event code

public class UIBaseClass
{
    /**
     * Null until a controller's setParentScreen runs, and every event code needs it.
     */
    protected STRStackPane ScreenHandler;               //Pane which shows the screens, set by each controller

    //Method to get date
    public String getdate()
    {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    //Method to get time
    public String gettime()
    {
        // Uses a 12-hour clock with an AM/PM marker.
        return new SimpleDateFormat("hh:mm:ss a").format(new Date());
    }

    //Method to get a text of the strings file
    public String getKeyValue(String key)
    {
        // Throws if the key is not in the bundle.
        return ResourceBundle.getBundle("strings").getString(key);
    }

    //Method to act on the event code that a button or a timer of a screen sends
    public void ProcessKeyEvent(int code)
    {
        // Codes not listed here do nothing.
        switch (code)
        {
            case 41:
                ScreenHandler.setScreen("CycleInfo");
                break;
            case 42:
                ScreenHandler.setScreen("CyclePreparation");
                break;
            case 43:
                ScreenHandler.setScreen("CycleHistory");
                break;
            case 44:
                ScreenHandler.setScreen("Logout");
                break;
            case 55:
                ScreenHandler.setScreen("CycleInProgress");
                break;
            case 56:
                ScreenHandler.setScreen("CycleCanceling");
                break;
            case 57:
            case 69:
                ScreenHandler.setScreen("CycleGraphList");
                break;
            case 62:
                ScreenHandler.setScreen("CycleCompleted");
                break;
            case 60:
            case 63:
                ScreenHandler.setScreen("SelectCycle");
                break;
            case 64:
            case 29:
                ScreenHandler.setScreen("CycleCompleted_ViewDetails");
                break;
            // All nine codes open the one graph screen.
            case 71: case 72: case 73: case 74: case 75: case 76: case 77: case 78: case 79:
                ScreenHandler.setScreen("CycleGraph");
                break;
            case 80:
            case 53:
            case 65:
            case 70:
            case 20:
            case 25:
            case 52:
                // These codes return to the screen before the showing one in the trail.
                ScreenHandler.back();
                break;
            case 21:
            case 26:
            case 27:
                PrintScreen();
                break;
            case 51:
                ScreenHandler.getScene().getWindow().hide();   //Closing the only window ends the program
                break;
        }
    }

    //Method to print the showing screen, scaled to fit the page, on the default printer
    private void PrintScreen()
    {
        PrinterJob job = PrinterJob.createPrinterJob();             //None where no printer is set up
        if (job != null)
        {
            PageLayout page = job.getJobSettings().getPageLayout();
            // A snapshot of the whole pane, which holds only the showing screen.
            ImageView screen = new ImageView(ScreenHandler.snapshot(null, null));
            // Preserving the ratio with both fits set keeps the image within the printable area
            // without distortion.
            screen.setPreserveRatio(true);
            screen.setFitWidth(page.getPrintableWidth());
            screen.setFitHeight(page.getPrintableHeight());
            // The job is ended only when the page printed.
            if (job.printPage(screen))
            {
                job.endJob();
            }
        }
    }
}
