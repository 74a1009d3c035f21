/*
 * Launch block used for delete confirmation, which needs two callbacks after the sheet hides.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

// Hides the sheet, then runs both callbacks in order.
internal class SheetHideAndInvokeBoth(
    private val state: MultiBottomSheetState<AccountSheetType>,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        // The two calls run strictly in sequence; if onFirst throws, onSecond is skipped.
        onFirst(); onSecond()
    }
}
