/*
 * Watches raw pointer events and mirrors whether a pointer is down into a shared MutableState that
 * other code can read.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/*
    팝업 터치 상태 추적
    - Press 시 true, Release / Exit 시 false 로 isTouching 갱신
 */
internal class SomeVipAdPopupContainerSomeVipAdPopupContainerClosure5x1x1x1(private val isTouching: MutableState<Boolean>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // The loop has no exit of its own; it ends only when the pointer-input coroutine is
            // cancelled.
            while (true) {
                val event = awaitPointerEvent()
                // Other event types, such as Move, leave the flag as it was.
                when(event.type) {
                    PointerEventType.Press -> isTouching.value = true
                    PointerEventType.Release,PointerEventType.Exit -> isTouching.value = false
                }
            }
        }
    }
}
