/*
 * Supplies the cleanup that runs when a drag-handling disposable effect is disposed. If a drag is
 * still marked active, it emits a Cancel paired with the recorded Start, calls onDragEnd and
 * clears the dragging flag. The state lives in MutableState holders read and written through
 * DragGesturesState, the same holders that detectDragGesture updates.
 */
package app.network

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Factory that produces [DisposableEffectResult] for drag gesture cleanup
 */
internal class DragDisposableFactory(
    private val onDragEnd: () -> Unit,
    private val isDragging: MutableState<Boolean>,
    private val dragStart: MutableState<DragInteraction.Start?>,
    private val coroutineScope: CoroutineScope,
    private val interactionSource: MutableInteractionSource?
) : (DisposableEffectScope) -> DisposableEffectResult {
    
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return object : DisposableEffectResult {
            override fun dispose() {
                // Only a drag still in progress needs cleanup; when the flag is false, dispose
                // does nothing.
                if (DragGesturesState.isDragging(isDragging)) {
                    // Emit DragInteraction.Cancel if drag is already started
                    val start = DragGesturesState.getDragStart(dragStart)
                    if (start != null) {
                        // emit suspends and dispose cannot, so the emission is launched on
                        // coroutineScope instead of awaited here.
                        coroutineScope.launch {
                            interactionSource?.emit(DragInteraction.Cancel(start))
                        }
                    }
                    if (DragGesturesState.isDragging(isDragging)) {
                        onDragEnd()
                    }
                    // Clearing the flag lets any later check see that no drag is active.
                    DragGesturesState.setDragging(isDragging, false)
                }
            }
        }
    }
}
