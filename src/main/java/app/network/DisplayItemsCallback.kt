/*
 * Turns the chosen EnrollTime entries into display strings with toDisplayFormat, passes them to
 * onResult, then launches HideSheetAction on the given scope.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

// 고른 항목을 표시용 목록으로 바꿔 넘기고 바텀시트를 닫음
class DisplayItemsCallback(
    private val onResult: (List<String>) -> Unit,
    private val scope: CoroutineScope,
    private val state: BottomSheetState,
) : (List<EnrollTime>) -> Unit by { displayList: List<EnrollTime> ->
    onResult(displayList.map { it.toDisplayFormat() })

    /**
     * launch returns at once, so onResult has already run and this callback does not wait for the
     * block to finish.
     */
    scope.launch(block = HideSheetAction(state))
}
