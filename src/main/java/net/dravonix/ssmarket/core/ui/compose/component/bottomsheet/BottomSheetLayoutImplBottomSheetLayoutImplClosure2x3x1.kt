package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input handler that does nothing with the received events.
internal object BottomSheetLayoutImplBottomSheetLayoutImplClosure2x3x1 : PointerInputEventHandler {
    /**
     * Returns at once without awaiting any pointer event, so the modifier that takes it reacts to
     * no input.
     */
    override suspend fun PointerInputScope.invoke() = Unit
}
