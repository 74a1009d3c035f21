/*
 * Callback interface whose single onAction method takes no arguments and returns nothing.
 */
package app.network;

public interface ActionCallback4 {
    void onAction();
}
