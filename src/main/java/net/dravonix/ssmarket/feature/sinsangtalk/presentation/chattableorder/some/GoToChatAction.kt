/*
 * Forwards an order list item to the fragment's goToChat, so the chat action for a single item can
 * be passed around as a one-argument function.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class GoToChatAction(private val fragment: SomeSinsangTalkChattableOrderListFragment) : (SomeStoreOrderListItemUiModel) -> Unit {
    override fun invoke(model: SomeStoreOrderListItemUiModel) {
        this.fragment.goToChat(model)
    }
}
