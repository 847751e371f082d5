/*
 * Each test gets a fresh stage on which the program's own start method runs, so every test begins
 * on the home screen with all screens loaded. Helpers read label texts by id, find the showing
 * screen's title, and poll with timeouts for changes the screen timers make. The business-layer
 * models are static singletons that keep their state between cycles. Several tests therefore run a
 * second cycle and check that it starts afresh.
 */
package renvivel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Labeled;
import javafx.scene.control.ToggleButton;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;
import org.testfx.framework.junit5.ApplicationTest;
import org.testfx.util.WaitForAsyncUtils;

//Starts the program through its start class and clicks through its screens as an operator would

public class ScreensTest extends ApplicationTest
{
    /**
     * Kept so the logout test can check that the window was hidden.
     */
    Stage stage;

    @Override
    public void start(Stage stage) throws Exception
    {
        this.stage = stage;
        new Main().start(stage);
    }

    private String text(String query)
    {
        // Fails if no node matches the query; otherwise reads the text of the matching labeled
        // control.
        return lookup(query).queryLabeled().getText();
    }

    //Title of the showing screen
    private String title()
    {
        // Screens carry their title under one of two ids: #SystemReady is tried first, and
        // #lbHeader is used when it is absent.
        Node label = lookup("#SystemReady").tryQuery().orElseGet(() -> lookup("#lbHeader").query());
        return ((Labeled) label).getText();
    }

    private void waitUntil(int seconds, Callable<Boolean> condition) throws Exception
    {
        // Polls the condition until it returns true, and throws a timeout if it is still false
        // after the given seconds.
        WaitForAsyncUtils.waitFor(seconds, TimeUnit.SECONDS, condition);
    }

    private void waitForTitle(int seconds, String expected) throws Exception
    {
        waitUntil(seconds, () -> title().equals(expected));
        // Lets queued FX events run, so labels read next show the new screen's data rather than a
        // half-updated state.
        WaitForAsyncUtils.waitForFxEvents();
    }

    private void startCycle() throws Exception
    {
        // Chooses Standard explicitly, since the chosen type lives in a singleton and may still
        // hold another type from an earlier cycle.
        clickOn("Standard").clickOn("Start Cycle");
        waitForTitle(4, "Cycle In Progress");
    }

    //A Standard cycle shows its full time, first stage and 10 %, and its stage moves on at the next tick
    private void assertCycleStartsAfresh() throws Exception
    {
        String remaining = text("#lblTimeRemainingValue");
        // Standard is 50 minutes, 3000 seconds, which formats as 50:00; one countdown tick may
        // already have fired, giving 49:59.
        assertTrue(remaining.equals("50:00") || remaining.equals("49:59"), remaining);
        assertEquals("Vacuum", text("#lblCurrentStageValue"));
        assertEquals("10 %", text("#lblProgressValue"));
        waitUntil(3, () -> text("#lblCurrentStageValue").equals("Injection"));
    }

    private void assertCancellingStartsAfresh()
    {
        assertEquals("Cancelling Cycle", title());
        assertEquals("60:00", text("#lblTimeRemainingValue"));
        assertEquals("10 %", text("#lblProgressValue"));
    }

    @Test
    void homeShowsTickingClockAndStandardChosen() throws Exception
    {
        assertEquals("Select Cycle", title());
        // Matches the dd/MM/yyyy date format.
        assertTrue(text("#Date").matches("\\d\\d/\\d\\d/\\d{4}"));
        String time = text("#Time");
        // The hh:mm:ss time is followed by an AM/PM marker whose text depends on the locale, so
        // any text is accepted there.
        assertTrue(time.matches("\\d\\d:\\d\\d:\\d\\d .+"));
        waitUntil(3, () -> !text("#Time").equals(time));
        // Standard is preselected, matching the model's default type of 1.
        assertTrue(lookup("Standard").queryAs(ToggleButton.class).isSelected());
    }

    @Test
    void cycleInfoShowsChosenTypeAndBackReturnsHome()
    {
        clickOn("Duo").clickOn("Cycle Info");
        assertEquals("Cycle Info", title());
        assertEquals("Duo : 60 minutes*", text("#lblDescriptionTitle"));
        assertTrue(text("#lblInstrument").contains("Lumened instruments"));
        assertEquals(215, lookup("#lblInstrumentTitle").query().getLayoutY());
        clickOn("Back");
        assertEquals("Select Cycle", title());
    }

    @Test
    void preparationShowsTypeMessagesAndCancelReturnsHome()
    {
        clickOn("Duo").clickOn("Start Cycle");
        assertEquals("The chamber is warming up for the Duo cycle.", lookup("#txtMsg1").queryText().getText());
        clickOn("Cancel");
        assertEquals("Select Cycle", title());
        // Waits past the time the preparation screen takes to move on, and checks that cancelling
        // stopped that move.
        sleep(2500);
        assertEquals("Select Cycle", title());
    }

    @Test
    void cycleCountsDownAndCompletes() throws Exception
    {
        clickOn("Standard").clickOn("Start Cycle");
        assertEquals("The chamber is warming up.", lookup("#txtMsg1").queryText().getText());
        waitForTitle(4, "Cycle In Progress");
        String remaining = text("#lblTimeRemainingValue");
        assertCycleStartsAfresh();
        // Both values are mm:ss with two-digit fields, so string order matches time order; for
        // example, "49:57" sorts before "50:00".
        assertTrue(text("#lblTimeRemainingValue").compareTo(remaining) < 0);

        clickOn("Process Parameter");
        assertEquals("Process Parameters", title());
        clickOn("Back");
        assertEquals("Cycle In Progress", title());
        waitForTitle(11, "Cycle Completed");
    }

    @Test
    void stagesAdvanceThenCompletedLeadsToDetailsAndNextCycleStartsAfresh() throws Exception
    {
        startCycle();
        List<String> stages = new ArrayList<>();
        // Records each stage in the order it first appears and stops at Vent; the exact list then
        // proves that Standard uses the five-stage list, with none skipped or out of order.
        waitUntil(10, () ->
        {
            String stage = text("#lblCurrentStageValue");
            if (!stages.contains(stage))
            {
                stages.add(stage);
            }
            return stage.equals("Vent");
        });
        assertEquals(List.of("Vacuum", "Injection", "Diffusion", "Plasma", "Vent"), stages);
        waitForTitle(3, "Cycle Completed");

        clickOn("View Detail").clickOn("Cycle Graph").clickOn("Plasma Power");
        assertEquals("Cycle Graph", title());
        // Zoom stays disabled until Zoom Setting is clicked.
        assertTrue(lookup("Zoom").query().isDisabled());
        clickOn("Zoom Setting");
        assertFalse(lookup("Zoom").query().isDisabled());
        assertFalse(lookup("Load Default").query().isDisabled());
        // Each Back drops the showing screen from the trail, walking back through graph list,
        // details and completed; Done then goes home and clears the trail.
        clickOn("Back");
        assertEquals("Process Parameters", title());
        clickOn("Back");
        assertEquals("Cycle Details", title());
        clickOn("Back");
        assertEquals("Cycle Completed", title());
        clickOn("Done");
        assertEquals("Select Cycle", title());

        startCycle();
        // The second cycle must again show full time, the first stage and 10 %, proving the shared
        // state was reset.
        assertCycleStartsAfresh();
        waitForTitle(10, "Cycle Completed");
    }

    @Test
    void cancelShowsPopupThenHomeAndNextCycleAndCancelStartAfresh() throws Exception
    {
        startCycle();
        clickOn("Cancel");
        assertCancellingStartsAfresh();
        // The cancelling screen returns home by itself within this time.
        waitForTitle(11, "Select Cycle");

        startCycle();
        assertCycleStartsAfresh();
        clickOn("Cancel");
        assertCancellingStartsAfresh();
        waitForTitle(11, "Select Cycle");
    }

    @Test
    void historyOpensCycleDetailsAndBackReturns()
    {
        clickOn("Cycle History").clickOn("View Cycle");
        assertEquals("Cycle Details", title());
        clickOn("Back");
        assertEquals("Cycle History", title());
        clickOn("Back");
        assertEquals("Select Cycle", title());
    }

    @Test
    void printOnHistoryLeavesPdfOnPrinterStandIn() throws Exception
    {
        File printed = new File(System.getProperty("user.home"), "PDF");      //Where stubs/printer.sh's queue writes
        long clicked = System.currentTimeMillis() - 1000;   //The queue names files by job number, which CUPS may reuse
        clickOn("Cycle History").clickOn("Print");
        assertEquals("Cycle History", title());
        // Printing runs outside the FX thread, so the test polls; the existence check comes first
        // because listFiles returns null for a missing directory.
        waitUntil(30, () -> printed.exists() && Arrays.stream(printed.listFiles()).anyMatch(pdf -> pdf.lastModified() > clicked));
    }

    @Test
    void logoutCancelReturnsHomeAndConfirmClosesWindow()
    {
        Platform.setImplicitExit(false);                //Keeps the toolkit alive for the other tests
        clickOn("Logout").clickOn("Cancel");
        assertEquals("Select Cycle", title());
        // Confirm sends code 51, which hides the program's only window.
        clickOn("Logout").clickOn("Confirm");
        assertFalse(stage.isShowing());
    }
}
