package app.ui;

/**
 * The action a ClickHandler of kind 1 performs.
 */
public class ActionTarget {
    private final Runnable action;

    public ActionTarget(Runnable action) {
        this.action = action;
    }

    /**
     * Runs the action on the calling thread; a null action throws here.
     */
    public void performAction() {
        action.run();
    }
}
