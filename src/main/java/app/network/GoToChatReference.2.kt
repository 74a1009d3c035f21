/*
 * Adapts the fragment's goToChat into a function that takes one list item UI model and passes it
 * through unchanged on each invoke.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class GoToChatReference(
    private val receiver: StoreOrderListFragment
) : (SomeStoreOrderListItemUiModel) -> Unit {
    override fun invoke(model: SomeStoreOrderListItemUiModel) {
        goToChat(model)
    }

    fun goToChat(model: SomeStoreOrderListItemUiModel) {
        receiver.goToChat(model)
    }
}
