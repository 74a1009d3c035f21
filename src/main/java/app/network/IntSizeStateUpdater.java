package app.network;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a measured IntSize into an int state, for use as a size-change callback.
 */
public final class IntSizeStateUpdater implements Function1 {
    private MutableIntState sizeState;

    @Override
    public final Object invoke(Object obj) {
        // The int cast keeps the low 32 bits of the packed size, i.e. the height.
        this.sizeState.setIntValue((int) ((IntSize) obj).unbox_impl());
        return Unit.INSTANCE;
    }

    /**
     * The state object is shared with its creator, so writes here are visible to whoever reads
     * that state.
     */
    public IntSizeStateUpdater(MutableIntState mutableIntState) {
        this.sizeState = mutableIntState;
    }
}
