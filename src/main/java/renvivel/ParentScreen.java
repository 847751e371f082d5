package renvivel;

//Interface which every screen controller implements so that the stack pane can hand itself on and show the screen

public interface ParentScreen
{
    public void setParentScreen(STRStackPane screenPage);

    /**
     * Called each time the pane shows the screen, including on back.
     */
    public void initDisplay();

    public void updateDisplayData();
}
