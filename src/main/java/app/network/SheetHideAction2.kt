/*
 * Awaits the sheet state's hide call, then runs afterHide followed by onDone, so neither runs
 * before hide returns.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class SheetHideAction2(
  private val state: MultiBottomSheetState<AccountSheetType>,
  private val afterHide: () -> Unit,
  private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    state.hide()
    afterHide()
    onDone()
  }
}
