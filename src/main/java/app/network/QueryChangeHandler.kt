/*
 * Forwards each new category search query to the callback, then hides the bottom sheet in a
 * coroutine.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * 입력값을 전달한 뒤 바텀시트 상태를 갱신한다.
 */
class QueryChangeHandler(
    private val onCategorySearchQueryChange: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val multiBottomSheetState: MultiBottomSheetState
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        onCategorySearchQueryChange(value)
        // hideSheet is launched, not awaited, so the query callback has already run before the
        // sheet starts closing.
        coroutineScope.launch {
            multiBottomSheetState.hideSheet()
        }
    }
}
