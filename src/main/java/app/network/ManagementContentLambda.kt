/*
 * Chooses the bottom-sheet content for a ManagementSheetType and wires each sheet to callbacks
 * held in the captured ManagementUiState. Keep-orders shows the options with the current selection
 * and saves through the state. Keep-information and delivery tracking both close through
 * onDismissed, and NONE renders nothing. Option selection and tracking consumption go to the
 * lambdas passed in separately.
 */
package app.network

import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.component.DeliveryTrackingBottomSheet

internal class ManagementContentLambda(
  private val `$state`: ManagementUiState,
  private val `$onOptionSelected`: (String) -> Unit,
  private val `$onTrackingDismissed`: (DeliveryTrackingUiState) -> Unit,
) {
  @Composable
  operator fun invoke(sheetType: ManagementSheetType) {
    when (sheetType) {
      ManagementSheetType.TYPE_KEEP_ORDERS -> {
        KeepOptionsBottomSheet(
          options = `$state`.keepOptions.items,
          selected = `$state`.keepOptions.selected,
          onSave = `$state`.onKeepOptionsSaved,
          onSelect = `$onOptionSelected`,
          onDismissed = `$state`.onDismissed,
        )
      }
      ManagementSheetType.TYPE_KEEP_INFORMATION -> {
        InventoryInformationBottomSheet(onDismissed = `$state`.onDismissed)
      }
      ManagementSheetType.TYPE_DELIVERY_TRACKING -> {
        // onChangeBottomSheetType receives onDismissed, so a sheet-type change requested from
        // tracking closes the sheet.
        DeliveryTrackingBottomSheet(
          uiState = `$state`.deliveryTracking,
          onChangeBottomSheetType = `$state`.onDismissed,
          onConsume = `$onTrackingDismissed`,
        )
      }
      ManagementSheetType.NONE -> {
      }
    }
  }
}
