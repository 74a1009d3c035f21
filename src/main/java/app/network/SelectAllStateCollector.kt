package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

/**
 * On each order-list emission, resolve the [DomeStoreOrderListItemUiModel]s,
 * compute whether at least one exists and every row whose status is not
 * NEW_ORDER is checked, and push that value to the view model's order-list
 * state to drive the select-all checkbox.
 */
internal fun updateSelectAllState(fragment: OrderChatFragment, list: List<*>) {
    // Rows of any other type in the emitted list are ignored, so headers or separators never
    // affect the select-all state.
    val orderItems = list.filterIsInstance<DomeStoreOrderListItemUiModel>()
    // An empty list reports false, since all() on an empty sequence would be true and show the box
    // checked.
    val allChecked = if (orderItems.isNotEmpty()) {
        // NEW_ORDER rows are excluded from the check; if only NEW_ORDER rows exist, nothing is
        // selectable and the result is false.
        orderItems
            .filter { it.status != DomeStoreOrderStatus.NEW_ORDER }
            .let { selectable -> selectable.isNotEmpty() && selectable.all { it.isChecked } }
    } else {
        false
    }
    fragment.viewModel.orderListState.updateAllChecked(allChecked)
}
