/*
 * Adapts the fragment's performDeleteOrder into a function over a list item UI model; each invoke
 * forwards that model to the fragment.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class PerformDeleteOrderReference(
    private val receiver: StoreOrderListFragment
) : (SomeStoreOrderListItemUiModel) -> Unit {
    override fun invoke(p1: SomeStoreOrderListItemUiModel) {
        performDeleteOrder(p1)
    }

    fun performDeleteOrder(model: SomeStoreOrderListItemUiModel) {
        receiver.performDeleteOrder(model)
    }
}
