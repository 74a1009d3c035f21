/*
 * Turns the fragment's performDeleteOrder into a function over one order list item, so whoever
 * holds this value can trigger deletion of that item.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

internal class PerformDeleteOrderAction(private val fragment: SomeSinsangTalkChattableOrderListFragment) : (SomeStoreOrderListItemUiModel) -> Unit {
    override fun invoke(model: SomeStoreOrderListItemUiModel) {
        this.fragment.performDeleteOrder(model)
    }
}
