package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import app.network.OrderDetailSsdBottom
import app.network.OrderSummary2
import app.network.TypedValue2
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeOrderDetailForSSDPriceInfoViewHolder (
    itemView : View
): ComposeViewHolder(itemView) {
    companion object {
        /**
         * Chosen to differ from the other holders' event codes so one click handler can tell the
         * sources apart.
         */
        const val EVENT_CLICK_ORDER_PAYMENT_INFO = 11550
        const val EVENT_CLICK_ORDER_REFUND_INFO = 11551
    }
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val item = itemForRecycler.obj as OrderSummary2
        val priceInfo = item.orderInfo()
        // The composition is disposed on detach or when the holder goes back to the pool, so each
        // bind sets fresh content holding this row's values.
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Every price field is copied straight from orderInfo; no sums or derived amounts are
            // computed here.
            OrderDetailSsdBottom.PriceInfo(
                totalPaymentPreCardPoint = priceInfo.totalPaymentPreCardPoint,
                totalDiscountPreCardPoint = priceInfo.totalDiscountPreCardPoint,
                totalPrice1 = priceInfo.totalPrice1,
                totalPrice2 = priceInfo.totalPrice2,
                totalPointCard = priceInfo.totalPointCard,
                deliveryFee = priceInfo.deliveryFee,
                totalPayment = priceInfo.totalPayment,
                totalAutoCoupon = priceInfo.totalAutoCoupon,
                totalPartnerCoupon = priceInfo.totalPartnerCoupon,
                totalPartnerPrice = priceInfo.totalPartnerPrice,
                discountSeparatelyTitle = priceInfo.discountSeparatelyTitle,
                discountSeparatelyPrice = priceInfo.discountSeparatelyPrice,
                discountSavingsPoint = priceInfo.discountSavingsPoint,
                onClickPaymentInfo = {
                    onViewClick(EVENT_CLICK_ORDER_PAYMENT_INFO)
                },
                onClickRefundInformation = {
                    onViewClick(EVENT_CLICK_ORDER_REFUND_INFO)
                }
            )
        }
    }
}
