/*
 * Routes a selected order item to the fragment's order-detail navigation, casting the receiver on
 * each call, so a receiver of the wrong type throws.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.uimodel.DomeSoPlusOrderItemUiModel

class OrderDetailHandler(
    private val receiver: Any,
) : (DomeSoPlusOrderItemUiModel) -> Unit {
    override fun invoke(item: DomeSoPlusOrderItemUiModel) {
        (receiver as DomeOrderListSoPlusFragment).goToOrderDetail(item)
    }
}
