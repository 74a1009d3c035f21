/*
 * Binds one OrderGroup2.OrderItem into a Function2 of (Composer, Integer) that passes both
 * arguments to a static lambda body on SomeOrderDetailDescriptionGoodsViewHolder.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailDescriptionGoodsViewHolder;

public final class GoodsViewHolderLambda implements Function2 {


    private OrderGroup2.OrderItem item;

    public GoodsViewHolderLambda(OrderGroup2.OrderItem item) {
        this.item = item;
    }


    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must arrive as a boxed Integer. It is unboxed before the call, and the callee's
        // result is returned as is.
        return SomeOrderDetailDescriptionGoodsViewHolder.$r8$lambda$E88yHWGohg3sqfK34s5stx_4GYI(
                this.item,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
