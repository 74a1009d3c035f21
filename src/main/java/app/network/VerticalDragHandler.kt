/*
 * Turns vertical pointer drags into scrolling of a scroll state, and keeps a shared dragging flag
 * and a target integer in step with the gesture.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Tracks the dragging flag and scrolls the state opposite to the vertical drag amount.
internal class VerticalDragHandler(private val dragging: MutableState<Boolean>, private val offset: State<Int>, private val target: MutableIntState, private val scope: CoroutineScope, private val state: ScrollState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // On drag start the current offset is copied into the target before scrolling changes it.
        // Each drag delta is negated, so a 30 px downward drag scrolls 30 px toward the start.
        detectVerticalDragGestures(
            onDragStart = { dragging.value = true; target.intValue = offset.value },
            onDragEnd = { dragging.value = false },
            onVerticalDrag = {
                change, dragAmount ->
                scope.launch { change.consume(); state.scrollBy(value = -dragAmount) }
            },
        )
    }
}
