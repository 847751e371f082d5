package BusinessLayer;

import java.util.List;

//Holds the data of the running cycle: remaining seconds, stage names, current stage and progress

public class CycleDetails
{
    private static CycleDetails instance;

    private int CycleRemainingDuration;

    /**
     * Empty until SetStages runs.
     */
    private List<String> Stages = List.of();

    private int CurrentStageIndex;

    private int ProgressPercentage;

    public static CycleDetails getInstance()
    {
        if (instance == null)
        {
            instance = new CycleDetails();
        }
        return instance;
    }

    public int GetCycleRemainingDuration()
    {
        return CycleRemainingDuration;
    }

    public void SetCycleRemainingDuration(int seconds)
    {
        CycleRemainingDuration = seconds;
    }

    public void SetStages(List<String> names)
    {
        // Keeps the given list itself, so later changes to it show here.
        Stages = names;
    }

    //Past the last stage the cycle stays in its last stage
    public String GetStage(int index)
    {
        // An index past the end gives the last stage. A negative index, or any call before
        // SetStages while the list is still empty, throws.
        return Stages.get(Math.min(index, Stages.size() - 1));
    }

    public int getCurrentStageIndex()
    {
        return CurrentStageIndex;
    }

    public void setCurrentStageIndex(int index)
    {
        CurrentStageIndex = index;
    }

    public void setProgressPencentage(int percent)
    {
        ProgressPercentage = percent;
    }
}
