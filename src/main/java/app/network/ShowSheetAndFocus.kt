/*
 * Suspends while the bottom sheet shows and requests focus only after show returns, so focus is
 * never requested before that.
 */
package app.network

import androidx.compose.ui.focus.FocusRequester
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class ShowSheetAndFocus(
    private val sheetState: BottomSheetState,
    private val requester: FocusRequester,
) {
    suspend operator fun invoke() {
        sheetState.show()
        requester.requestFocus()
    }
}
