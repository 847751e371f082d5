package BusinessLayer;

import java.util.List;

import javafx.animation.Timeline;

//Holds the running cycle's timers and remaining time, and the data of each cycle type

public class CycleInProgressScreenModel
{
    /**
     * Slot 0 is a filler so the type number indexes directly. For example, type 3 gives 25 * 60 =
     * 1500 seconds. A type above 4 or below 0 throws in CycleInit.
     */
    private static final int[] DURATION_MINUTES = { 0, 50, 40, 25, 60 };   //By type: 1 Standard, 2 Flex, 3 Express, 4 Duo

    private static final List<String> STAGES = List.of("Vacuum", "Injection", "Diffusion", "Plasma", "Vent");

    private static final List<String> DUO_STAGES = List.of("Vacuum", "Injection", "Diffusion", "Plasma", "Injection", "Diffusion", "Plasma", "Vent");

    private static CycleInProgressScreenModel instance;

    public int RemainingTime;                           //Remaining seconds of the cycle

    public int MaxStageCount;                           //Index of the last stage

    public Timeline TimerCycleRemainingTime;

    public Timeline TimerCycleStage;

    public Timeline TimerCycleProgressBar;

    public static CycleInProgressScreenModel getInstance()
    {
        if (instance == null)
        {
            instance = new CycleInProgressScreenModel();
        }
        return instance;
    }

    public void initTimer()
    {
        // Creates the timers only once, so every later cycle reuses the same three.
        if (TimerCycleRemainingTime == null)
        {
            TimerCycleRemainingTime = new Timeline();
            TimerCycleStage = new Timeline();
            TimerCycleProgressBar = new Timeline();
        }
    }

    public void AddStage(int Type)
    {
        // Every type other than 4 gets the five single stages.
        List<String> stages = (Type == 4) ? DUO_STAGES : STAGES;

        CycleDetails.getInstance().SetStages(stages);
        // This is 4 for the five single stages and 7 for the eight Duo stages.
        MaxStageCount = stages.size() - 1;
    }

    public void CycleInit(int Type)
    {
        RemainingTime = DURATION_MINUTES[Type] * 60;
        CycleDetails.getInstance().SetCycleRemainingDuration(RemainingTime);
    }

    //Formats seconds as minutes and seconds, mm:ss
    public String timeFormat(int seconds)
    {
        // For example, 1500 gives "25:00".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    //Stops the three timers and empties their key frames for the next cycle
    public void StopTimer()
    {
        // Throws if initTimer has not run, since List.of rejects null elements.
        for (Timeline timer : List.of(TimerCycleRemainingTime, TimerCycleStage, TimerCycleProgressBar))
        {
            timer.stop();
            timer.getKeyFrames().clear();
        }
    }
}
