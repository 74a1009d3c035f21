package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import androidx.compose.runtime.saveable.Saver

/**
 * 바텀 시트의 현재 상태를 관리하는 클래스
 *
 * @param initialValue 초기 상태
 * @param onStateChange 상태 변경 시 호출될 콜백
 */
class BottomSheetState(
    initialValue: BottomSheetValue,
    onStateChange: (BottomSheetValue) -> Unit = {}
) : AbstractBottomSheetState(
    initialValue = initialValue,
    onStateChange = onStateChange,
) {
    /**
     * 바텀 시트를 화면에 표시
     */
    override suspend fun show() {
        // The guard makes repeated calls harmless, so onStateChange fires only on a real change
        // from Hidden to Expanded.
        if (currentState != BottomSheetValue.Expanded) {
            currentState = BottomSheetValue.Expanded
            onStateChange(currentState)
        }
    }

    /**
     * 바텀 시트를 화면에서 숨김
     */
    override suspend fun hide() {
        // As in show, calling hide while already Hidden neither reassigns the state nor invokes
        // the callback.
        if (currentState != BottomSheetValue.Hidden) {
            currentState = BottomSheetValue.Hidden
            onStateChange(currentState)
        }
    }

    // Only the sheet value is saved; the callback is not stored and must be passed again so the
    // restored state keeps reporting changes.
    companion object {
        /**
         * BottomSheetState를 저장하고 복원하기 위한 Saver
         */
        fun Saver(
            onStateChange: (BottomSheetValue) -> Unit
        ): Saver<BottomSheetState, BottomSheetValue> = Saver(
            save = { it.currentState },
            restore = { value ->
                BottomSheetState(
                    initialValue = value,
                    onStateChange = onStateChange
                )
            }
        )
    }
}
