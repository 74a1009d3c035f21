package net.dravonix.ssmarket.core.ui.storeorderlist.dome

import app.network.ListViewType
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

/**
 * What the dome store order list draws: the rows (orders, footer, error) of the selected tab,
 * the count of new orders, the search text, the parcel toggle and the edit (multi-select) mode.
 */
data class DomeStoreOrderListUiState(
    val items: List<ListViewType> = emptyList(),
    val newOrderCount: Int = 0,
    val searchText: String = "",
    val tabType: TabType = TabType.ALL,
    val isParcelSelected: Boolean = true,
    val isEditMode: Boolean = false,
) {
    /** Tabs of the list; [statusValue] is the order status a tab lists ("" for all). */
    enum class TabType(val statusValue: String) {
        ALL(""),
        ORDER(DomeStoreOrderStatus.ORDER_CONFIRM.value),
        PACKED_COMPLETE(DomeStoreOrderStatus.PACKED_COMPLETE.value),
        TRADE_COMPLETE(DomeStoreOrderStatus.COMPLETE.value),
    }

    private val orders: List<DomeStoreOrderListItemUiModel>
        get() = items.filterIsInstance<DomeStoreOrderListItemUiModel>()

    /** Checked rows, counted for the edit bar's button. */
    val selectedItemCount: Int
        get() = orders.count { it.isChecked }

    /** True when there are rows that can change state and all of them are checked (NEW_ORDER rows never can). */
    fun isAllItemSelected(): Boolean {
        val selectable = orders.filter { it.status != DomeStoreOrderStatus.NEW_ORDER }
        return selectable.isNotEmpty() && selectable.all { it.isChecked }
    }
}
