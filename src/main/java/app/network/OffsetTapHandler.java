/*
 * Handles a tap by passing three pieces of Compose state to VerticalDragHandler.onTap. These are
 * the drag state, the touch offset and the mutable int offset. All three are captured when the
 * handler is built and shared with whoever created them.
 */
package app.network;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class OffsetTapHandler implements Function1 {
    private MutableState dragState;
    private State touchOffset;
    private MutableIntState pendingOffset;

    @Override
    public final Object invoke(Object object) {
        MutableState mutableState = this.dragState;
        State state = this.touchOffset;
        MutableIntState mutableIntState = this.pendingOffset;
        // The incoming argument is discarded and replaced by the result of onTap, which is
        // returned as it is.
        object = VerticalDragHandler.onTap(mutableState, state, mutableIntState);
        return object;
    }

    public OffsetTapHandler(MutableState dragState, State state, MutableIntState mutableIntState) {
        this.dragState = dragState;
        this.touchOffset = state;
        this.pendingOffset = mutableIntState;
    }
}
