/*
 * Captures an order's info and the price view holder that created it. When invoked, it passes
 * both, the composer and the int argument to the holder class's static setDataOnView$lambda$0 and
 * returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderDetailForSSDPriceInfoViewHolder;

public final class OrderItemPriceLambda implements Function2 {
    private OrderSummary2.OrderInfo orderInfo;
    private SomeOrderDetailForSSDPriceInfoViewHolder viewHolder;

    public OrderItemPriceLambda(OrderSummary2.OrderInfo orderInfo, SomeOrderDetailForSSDPriceInfoViewHolder holder) {
        this.orderInfo = orderInfo;
        this.viewHolder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The holder is passed as an explicit argument because the target method is static and
        // takes it as a parameter.
        return SomeOrderDetailForSSDPriceInfoViewHolder.setDataOnView$lambda$0(orderInfo, viewHolder, (Composer) composer, ((Integer) num).intValue());
    }
}
