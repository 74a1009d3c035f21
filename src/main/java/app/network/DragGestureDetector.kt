/*
 * Runs drag detection on a pointer input scope and mirrors each drag as DragInteraction events on
 * interactionSource. Three callbacks wrap the caller's handlers. Start sets the dragging flag and
 * records a Start. Stop and cancel emit the matching end event, call onDragEnd while the flag is
 * set, then clear it. folderRowSlot receives these callbacks and drives them.
 */
package app.network

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Detects drag gestures with support for DragInteraction semantics,
 * emitting DragInteraction events to the interactionSource.
 */
internal suspend fun PointerInputScope.detectDragGesture(
    enabled: Boolean,
    folderRowSlot: FolderRowSlot,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragStart: (Offset) -> Unit,
    isDragging: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    interactionSource: MutableInteractionSource?,
    dragStart: MutableState<DragInteraction.Start?>,
    onDragEnd: () -> Unit
) {
    // When disabled, it returns at once, so no callbacks run and no interactions are emitted.
    if (!enabled) return

    // The Start is stored before onDragStart runs, so a later Stop or Cancel can pair with it.
    val onStart: (Offset) -> Unit = { offset ->
        DragGesturesState.setDragging(isDragging, true)
        val start = DragInteraction.Start()
        coroutineScope.launch {
            interactionSource?.emit(start)
        }
        DragGesturesState.setDragStart(dragStart, start)
        onDragStart(offset)
    }

    // Normal end: emits Stop for the recorded Start, but only when one exists. onDragEnd fires
    // only if the flag is still set.
    val onStop: () -> Unit = {
        // Emit DragInteraction.Stop
        val start = DragGesturesState.getDragStart(dragStart)
        if (start != null) {
            coroutineScope.launch {
                interactionSource?.emit(DragInteraction.Stop(start))
            }
        }
        if (DragGesturesState.isDragging(isDragging)) {
            onDragEnd()
        }
        DragGesturesState.setDragging(isDragging, false)
    }

    // Mirrors onStop for an interrupted drag, emitting Cancel instead of Stop.
    val onCancel: () -> Unit = {
        // Emit DragInteraction.Cancel
        val start = DragGesturesState.getDragStart(dragStart)
        if (start != null) {
            coroutineScope.launch {
                interactionSource?.emit(DragInteraction.Cancel(start))
            }
        }
        if (DragGesturesState.isDragging(isDragging)) {
            onDragEnd()
        }
        DragGesturesState.setDragging(isDragging, false)
    }

    // Passes this scope and the wrapped callbacks on; onDrag goes through unchanged.
    folderRowSlot.awaitDragGestures(this, onStart = onStart, onDragEnd = onStop, onDragCancel = onCancel, onDrag = onDrag)
}
