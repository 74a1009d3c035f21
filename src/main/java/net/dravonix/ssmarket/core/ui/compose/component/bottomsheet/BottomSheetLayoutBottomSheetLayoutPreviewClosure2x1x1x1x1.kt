/*
 * Suspend function object that shows its BottomSheetState when invoked; the scope argument goes
 * unused.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import kotlinx.coroutines.CoroutineScope

/**
 * 미리보기에서 바텀 시트를 표시하는 코루틴 블록
 */
internal class BottomSheetLayoutBottomSheetLayoutPreviewClosure2x1x1x1x1(
    private val sheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No state change or callback happens if the sheet is already Expanded.
        sheetState.show()
    }
}
