package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

/**
 * Keeps only the store order list items, in their original order, and drops every other element.
 */
class StoreOrderItemFilter : (List<Any>) -> List<Any> {
    override fun invoke(list: List<Any>): List<Any> {
        return list.filterIsInstance<SomeStoreOrderListItemUiModel>()
    }
}
