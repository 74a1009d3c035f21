/*
 * Item callback whose invoke ignores the item and does nothing.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel

class NoOpModelHandler : (DomeStoreOrderListItemUiModel) -> Unit {
    override fun invoke(p: DomeStoreOrderListItemUiModel) {}
}
