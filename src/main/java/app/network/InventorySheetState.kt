package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.DeliveryTrackingData

/**
 * Holds the sheet data together with its callbacks, so one value drives the whole inventory sheet.
 */
data class InventorySheetState(
    val type: NoticeType,
    val trackingData: DeliveryTrackingData,
    val ordersData: InventoryOrdersDataUiModel,
    val items: ItemList<OrderUiModel>,
    val count: Int,
    val enabled: Boolean,
    val onItemClick: (Long, ItemRef) -> Unit,
    val onDismiss: () -> Unit,
    val onCountChanged: (Long) -> Unit,
    val onConfirm: () -> Unit,
)
