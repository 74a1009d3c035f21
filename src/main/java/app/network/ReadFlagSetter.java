/*
 * Change listener that only marks the shared ToggleStateHolder dirty; it passes on no value and
 * never clears the flag.
 */
package app.network;

public final class ReadFlagSetter implements AnimationValueSource.ChangeListener {
    private ToggleStateHolder toggleState;

    public ReadFlagSetter(ToggleStateHolder toggleState) {
        this.toggleState = toggleState;
    }

    @Override
    public final void onValueChanged() {
        this.toggleState.dirty = true;
    }
}
