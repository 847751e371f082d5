package BusinessLayer;

//Holds the cycle type chosen on the home screen: 1 Standard, 2 Flex, 3 Express, 4 Duo

public class SelectCycleScreenModel
{
    private static SelectCycleScreenModel instance;

    /**
     * Starts at 1, so Standard is chosen before any click.
     */
    private int CurrentCycle = 1;

    public static SelectCycleScreenModel getInstance()
    {
        if (instance == null)
        {
            instance = new SelectCycleScreenModel();
        }
        return instance;
    }

    public int GetCurrentCycle()
    {
        return CurrentCycle;
    }

    public void SetCurrentCycle(int Type)
    {
        CurrentCycle = Type;
    }
}
