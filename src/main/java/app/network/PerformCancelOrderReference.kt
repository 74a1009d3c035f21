/*
 * Adapts the fragment's performCancelOrder into a function over a list item UI model; each invoke
 * hands that same model to the fragment.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class PerformCancelOrderReference(
    private val receiver: StoreOrderListFragment
) : (SomeStoreOrderListItemUiModel) -> Unit {
    override fun invoke(model: SomeStoreOrderListItemUiModel) {
        performCancelOrder(model)
    }

    fun performCancelOrder(model: SomeStoreOrderListItemUiModel) {
        receiver.performCancelOrder(model)
    }
}
