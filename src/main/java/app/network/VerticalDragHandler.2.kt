/*
 * Pointer input handler that turns vertical drags into scrolling of a ScrollState. Drag start sets
 * the shared dragging flag and copies targetOffset into currentOffset. Each drag step launches a
 * coroutine in the supplied scope, which consumes the pointer change and scrolls by the negated
 * amount. Drag end clears the flag, so other code reading isDragging sees true only between start
 * and end.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VerticalDragHandler(
    private val isDragging: MutableState<Boolean>,
    private val targetOffset: State<Int>,
    private val currentOffset: MutableIntState,
    private val scope: CoroutineScope,
    private val scrollState: ScrollState
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Only the start, end and per-step callbacks are passed, so the other drag callbacks keep
        // their library defaults.
        detectVerticalDragGestures(
            onDragStart = {
                startDragging(isDragging, targetOffset, currentOffset)
            },
            onDragEnd = {
                stopDragging(isDragging)
            },
            onVerticalDrag = { change, dragAmount ->
                launchDragScroll(scope, scrollState, change, dragAmount)
            }
        )
    }

    /**
     * Each drag step gets its own launched coroutine, so the gesture loop does not wait for the
     * scroll to finish.
     */
    private fun launchDragScroll(
        scope: CoroutineScope,
        scrollState: ScrollState,
        change: PointerInputChange,
        delta: Float
    ) {
        // Dragging down scrolls the content up, hence the negated delta.
        scope.launch {
            // Consuming the change marks this drag movement as handled for other pointer handlers
            // that check consumption.
            change.consume()
            // Example: a 30 px downward drag gives delta 30 and scrollBy(-30), which lowers the
            // scroll value by up to 30 and stops at 0.
            scrollState.scrollBy(-delta)
        }
    }

    private fun startDragging(isDragging: MutableState<Boolean>, targetOffset: State<Int>, currentOffset: MutableIntState) {
        isDragging.value = true
        // Copies the target offset at drag start. For example, a target of 120 leaves
        // currentOffset at 120 until other code writes to it.
        currentOffset.intValue = targetOffset.value
    }

    private fun stopDragging(isDragging: MutableState<Boolean>) {
        isDragging.value = false
    }
}
