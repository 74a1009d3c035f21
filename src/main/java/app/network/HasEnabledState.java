/*
 * Contract for objects that report whether they are enabled.
 */
package app.network;

public interface HasEnabledState {
    boolean isEnabled();
}
