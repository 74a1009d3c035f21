/*
 * Awaits the sheet state's hide call, then runs the callback; if hide throws, the callback is
 * skipped.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class SheetHideSuspend(
  private val state: MultiBottomSheetState<AccountSheetType>,
  private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    state.hide()
    callback()
  }
}
