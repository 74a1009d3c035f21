/*
 * Callback interface that reports a toggle together with the new alarm status.
 */
package app.network;

public interface ToggleListener {
    void onToggle(boolean alarmStatus);
}
