/*
 * Sets the captured ToggleStateHolder's dirty flag each time the watched AnimatedValue reports a
 * change. This class never clears the flag.
 */
package app.network;

public final class StateWriteListener implements AnimatedValue.ChangeListener {
    private ToggleStateHolder toggleState;

    public StateWriteListener(ToggleStateHolder toggleState) {
        this.toggleState = toggleState;
    }

    @Override
    public final void onValueChanged() {
        this.toggleState.dirty = true;
    }
}
