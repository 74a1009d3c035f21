package app.network;

public interface Trigger {

    /**
     * Performs the action with no arguments.
     */
    public void fire();

    /** The same action under the name most response collectors call. */
    default void trigger() {
        fire();
    }
}
