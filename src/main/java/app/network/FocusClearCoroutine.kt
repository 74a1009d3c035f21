/*
 * Clears focus, then suspends while the bottom sheet opens; clearing first means no text field
 * keeps focus behind the opened sheet. The scope argument is unused.
 */
package app.network

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

// 포커스를 해제한 뒤 바텀시트를 연다
@OptIn(ExperimentalMaterialApi::class)
internal class FocusClearCoroutine(
    private val focusManager: FocusManager,
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        focusManager.clearFocus()
        sheetState.show()
    }
}
