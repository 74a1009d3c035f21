/*
 * Immutable snapshot of an inventory sheet screen: notice type, delivery tracking data, orders,
 * items, header labels, selected tab and refresh flag. It also holds callbacks that open the
 * orders, information or delivery-tracking sheets, or hide the current one.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.DeliveryTrackingData
import net.dravonix.ssmarket.feature.some.stock.presentation.inventory.uimodel.InventoryGoodsUiModel

/**
 * Only items has a default, an empty persistent list; every other property must be supplied.
 */
data class InventorySheetState(
    val type: NoticeType,
    val data: DeliveryTrackingData,
    val orders: InventoryOrdersDataUiModel,
    val items: ImmutableList<OrderUiModel> = persistentListOf(),
    val header: ImmutableList<String>,
    val tabPosition: Int,
    val refreshing: Boolean,
    val showInventoryOrdersBottomSheet: (Long, InventoryGoodsUiModel.Option) -> Unit,
    val showInventoryInformationBottomSheet: () -> Unit,
    val showDeliveryTrackingBottomSheet: (Long) -> Unit,
    val hideBottomSheet: () -> Unit,
)
