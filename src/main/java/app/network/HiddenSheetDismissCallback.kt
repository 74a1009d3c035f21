/*
 * A bottom-sheet value listener that calls the state's onDismissed only once the sheet reaches
 * Hidden.
 */
package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

internal class HiddenSheetDismissCallback(
  private val `$state`: ManagementUiState,
) : (BottomSheetValue) -> Unit {
  override fun invoke(it: BottomSheetValue) {
    if (it === BottomSheetValue.Hidden) {
      `$state`.onDismissed()
    }
  }
}
