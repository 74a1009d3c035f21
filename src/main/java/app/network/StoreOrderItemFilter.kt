/*
 * Acts as a list-to-list function that keeps only SomeStoreOrderListItemUiModel entries, in their
 * original order.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

class StoreOrderItemFilter : (List<ListViewType>) -> List<ListViewType> {
    override fun invoke(list: List<ListViewType>): List<ListViewType> {
        return list.filterIsInstance<SomeStoreOrderListItemUiModel>()
    }
}
