/*
 * Holds a Boolean enabled flag and a PopupState, each readable as a StateFlow and replaceable
 * through its setter.
 */
package app.network;

import kotlinx.coroutines.flow.StateFlow;

public interface ToggleStateSource {
    StateFlow<Boolean> observeEnabled();

    boolean isActive();

    StateFlow<PopupState> observeState();

    void setEnabled(boolean enabled);

    void setState(PopupState state);
}
