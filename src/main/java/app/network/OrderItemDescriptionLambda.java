/*
 * Captures one order item. When invoked, it passes that item, the composer and the int argument to
 * a static lambda method of the description view holder and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailDescriptionGoodsViewHolder;

public final class OrderItemDescriptionLambda implements Function2 {
    private OrderSummary2.OrderInfo.OrderItem orderItem;

    public OrderItemDescriptionLambda(OrderSummary2.OrderInfo.OrderItem orderItem) {
        this.orderItem = orderItem;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The int argument is passed through here rather than ignored, unlike the lambdas that
        // re-issue a call with stored flags.
        return SomeOrderSSDDetailDescriptionGoodsViewHolder.$r8$lambda$8n7Y7_VQnfRA3YUpvhcAGEAvpQE(orderItem, (Composer) composer, ((Integer) num).intValue());
    }
}
