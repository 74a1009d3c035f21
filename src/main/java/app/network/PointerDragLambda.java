/*
 * Drag callback that forwards each pointer event to VerticalDragHandler.onDrag together with the
 * captured coroutine scope and ScrollState.
 */
package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PointerDragLambda implements Function2 {
    private CoroutineScope coroutineScope;
    private ScrollState scrollState;

    public PointerDragLambda(CoroutineScope coroutineScope, ScrollState scrollState) {
        this.coroutineScope = coroutineScope;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a PointerInputChange and the second a Number, read as a float
        // amount. A different type throws ClassCastException. The handler's result is returned as
        // is.
        return VerticalDragHandler.onDrag(coroutineScope, scrollState, (PointerInputChange) o, ((Number) o1).floatValue());
    }
}
