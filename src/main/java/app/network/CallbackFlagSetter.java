package app.network;

// Listener that marks the holder's state as changed.
public final class CallbackFlagSetter implements ValueCallbacks.ValueChangeListener {
    private final ToggleStateHolder state;

    public CallbackFlagSetter(ToggleStateHolder state) {
        this.state = state;
    }

    @Override
    public final void onValueChanged() {
        // Only sets the flag; the holder decides when to read and clear it.
        state.valueChanged = true;
    }
}
