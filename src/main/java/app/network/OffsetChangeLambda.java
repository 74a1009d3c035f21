/*
 * One-argument callback that ignores its argument. It delegates to VerticalDragHandler.onDragStart
 * with the captured offset state, maximum-offset state and integer dragging state.
 */
package app.network;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class OffsetChangeLambda implements Function1 {
    private MutableState offsetState;
    private State maxOffsetState;
    private MutableIntState draggingState;

    public OffsetChangeLambda(MutableState offsetState, State maxOffsetState, MutableIntState draggingState) {
        this.offsetState = offsetState;
        this.maxOffsetState = maxOffsetState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke(Object o) {
        // Whatever onDragStart returns is handed back unchanged as this callback's result. The
        // incoming value o is never read.
        return VerticalDragHandler.onDragStart(offsetState, maxOffsetState, draggingState);
    }
}
