/*
 * Tracks whether a pointer is held down on a gesture area. It loops over pointer events for the
 * life of the coroutine, writing true to the shared isDragStart state on each press and false on
 * each release.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

internal class CommonBrandAdItemComposeCommonBrandAdItemComposeClosure7x1x1x1(
    private val isDragStart: MutableState<Boolean>
) : suspend (AwaitPointerEventScope) -> Unit {

    // Restricted suspend calls need the scope as extension receiver, so the loop lives in a lambda.
    private val trackDragStart: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val event = awaitPointerEvent()
            // Any event type other than Press and Release, such as Move, leaves the flag as it
            // was. A drag therefore keeps it true until the pointer lifts.
            when (event.type) {
                PointerEventType.Press -> {
                    isDragStart.value = true
                }

                PointerEventType.Release -> {
                    isDragStart.value = false
                }
            }
        }
    }

    override suspend fun invoke(p1: AwaitPointerEventScope) = trackDragStart(p1)
}
