package app.network;

public interface Trigger {

    /**
     * Performs the action with no arguments.
     */
    public void fire();
}
