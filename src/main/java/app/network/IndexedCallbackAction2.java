package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds a fixed int to a one-argument callback so it can be used as a no-argument action.
 */
public final class IndexedCallbackAction2 implements Function0 {
    // The callback to execute with the integer index parameter
    private Function1 callback;

    // The integer index to pass to the callback
    private int index;

    @Override
    public final Object invoke() {
        // Invoke the callback with the stored index
        callback.invoke(index);
        return Unit.INSTANCE; // Return Unit to satisfy the Function0 contract
    }

    // Primary constructor initializing the callback and index
    public IndexedCallbackAction2(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }
}
