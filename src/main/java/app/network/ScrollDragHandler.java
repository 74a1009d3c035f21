/*
 * Receives each drag event and forwards it, together with the stored coroutine scope and
 * ScrollState, to VerticalDragHandler.onDrag, which does the actual scrolling work.
 */
package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollDragHandler implements Function2 {
    private CoroutineScope scope;
    private ScrollState scrollState;

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = this.scope;
        ScrollState scrollState = this.scrollState;
        PointerInputChange pointerInputChange = (PointerInputChange) object;
        // The first argument must be a PointerInputChange and the second a Number, or the casts
        // throw. The number is read as the float drag amount.
        return VerticalDragHandler.onDrag(coroutineScope, scrollState, pointerInputChange, ((Number) object2).floatValue());
    }

    public ScrollDragHandler(CoroutineScope coroutineScope, ScrollState state) {
        this.scope = coroutineScope;
        this.scrollState = state;
    }
}
