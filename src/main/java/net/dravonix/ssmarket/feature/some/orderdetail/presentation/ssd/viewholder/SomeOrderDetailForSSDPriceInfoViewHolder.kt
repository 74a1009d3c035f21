/*
 * Shows the payment and refund amounts of an order with a Compose component hosted inside a
 * recycler row. The row's OrderSummary2 info supplies every amount, each converted to Double
 * before being passed in. Taps on the two info links come back through onViewClick with this
 * class's event codes, leaving the reaction to the holder's owner.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import app.network.SomeOrderDetailForSSDBottomViewHolderCompose
import app.network.OrderSummary2
import app.network.TypedValue2
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeOrderDetailForSSDPriceInfoViewHolder (
    itemView : View
): ComposeViewHolder(itemView) {
    /**
     * Event codes for the payment-info and refund-info taps, read by whoever handles onViewClick.
     */
    companion object {
        const val EVENT_CLICK_ORDER_PAYMENT_INFO = 11550
        const val EVENT_CLICK_ORDER_REFUND_INFO = 11551
    }
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws ClassCastException for any other obj type, so the adapter must bind only
        // OrderSummary2 rows here.
        val item = itemForRecycler.obj as OrderSummary2
        val priceInfo = item.info
        // cashAmount is derived: with totalPrice 10000 and useBalance 3000 it becomes 7000.0,
        // while pointAmount shows the 3000.0 and totalAmount the full 10000.0. promotionDiscount
        // is always passed as 0.0 whatever the order holds. showRefundInfo only toggles the refund
        // part, whose amounts come from refundPriceTotal and refundCouponPrice.
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Every price field is copied straight from orderInfo; no sums or derived amounts are
            // computed here.
            // Which order amount each part shows is a guess (the answer's price fields by their names).
            SomeOrderDetailForSSDBottomViewHolderCompose(
                showExtra = priceInfo.showRefundInfo,
                cashAmount = (priceInfo.totalPrice - priceInfo.useBalance).toDouble(),
                pointAmount = priceInfo.useBalance.toDouble(),
                productAmount = priceInfo.goodsPriceOnly.toDouble(),
                productDiscount = priceInfo.goodsPriceVat.toDouble(),
                shippingAmount = priceInfo.deliveryFeeOnly.toDouble(),
                shippingDiscount = priceInfo.deliveryFeeVat.toDouble(),
                couponDiscount = priceInfo.usedCouponPrice.toDouble(),
                promotionDiscount = 0.0,
                totalAmount = priceInfo.totalPrice.toDouble(),
                jennieAmount = priceInfo.buyingFee.toDouble(),
                extraAmount = priceInfo.refundPriceTotal.toDouble(),
                extraDiscount = priceInfo.refundCouponPrice.toDouble(),
                onInfoClick = {
                    onViewClick(EVENT_CLICK_ORDER_PAYMENT_INFO)
                },
                onExtraInfoClick = {
                    onViewClick(EVENT_CLICK_ORDER_REFUND_INFO)
                }
            )
        }
    }
}
