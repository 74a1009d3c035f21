/*
 * Turns the fragment's performCancelOrder into a function over one order list item, so whoever
 * holds this value can trigger cancellation of that item.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class PerformCancelOrderAction(private val fragment: SomeSinsangTalkChattableOrderListFragment) : (SomeStoreOrderListItemUiModel) -> Unit {
    override fun invoke(model: SomeStoreOrderListItemUiModel) {
        this.fragment.performCancelOrder(model)
    }
}
