/*
 * Keeps a bottom sheet's expanded or hidden state together with the type of sheet it shows, so one
 * host can switch between several sheets. show(sheetType) sets the type and opens the sheet, and
 * it closes the sheet first when a different type is already open. show() and hide() call
 * onStateChange only when the state really changes. Saver stores the state and the type as a
 * two-item list.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/**
 * 여러 종류의 BottomSheet를 보여줘야 하는경우에 사용.
 */
class MultiBottomSheetState<T>(
    initialValue: BottomSheetValue,
    initialSheetType: T,
    onStateChange: (BottomSheetValue) -> Unit
) : AbstractBottomSheetState(
    initialValue, onStateChange
) {
    var currentSheetType by mutableStateOf(initialSheetType)
        private set

    /**
     * When the sheet is not visible, the type is set before show() so the sheet opens with the
     * right content. When another type is visible, it hides, waits 200 ms, swaps the type, waits
     * 200 ms more and shows, about 400 ms in all. Asking for the type already shown while visible
     * does nothing.
     */
    suspend fun show(sheetType: T) {
        if (!isVisible) {
            currentSheetType = sheetType
            show()
        } else if (currentSheetType != sheetType) {
            hide()
            delay(200)
            currentSheetType = sheetType
            delay(200)
            show()
        }
    }

    /**
     * Calling this while already Expanded does nothing and does not call onStateChange.
     */
    override suspend fun show() {
        if (currentState != BottomSheetValue.Expanded) {
            currentState = BottomSheetValue.Expanded
            onStateChange(currentState)
        }
    }

    override suspend fun hide() {
        if (currentState != BottomSheetValue.Hidden) {
            currentState = BottomSheetValue.Hidden
            onStateChange(currentState)
        }
    }


    companion object {
        /**
         * restore reads items 0 and 1 in the order save wrote them, so the two lambdas must change
         * together.
         */
        fun <T> Saver(
            onStateChange: (BottomSheetValue) -> Unit
        ) = androidx.compose.runtime.saveable.Saver<MultiBottomSheetState<T>, List<Any?>>(
            save = { listOf(it.currentState, it.currentSheetType) },
            restore = {
                @Suppress("UNCHECKED_CAST")
                MultiBottomSheetState(
                    it[0] as BottomSheetValue,
                    it[1] as T,
                    onStateChange
                )
            }
        )
    }
}
