/*
 * Declares one action that takes no arguments and returns nothing.
 */
package app.network;

public interface Task {
    void run();
}
