/*
 * Calls the stored callback with the goods item's id, read when invoke runs rather than at
 * construction, and returns Unit. A null callback or item throws NullPointerException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InternalConnectionAction implements Function0 {
    private Function1 callback;
    private GoodsItem2 goodsItem;

    @Override
    public final Object invoke() {
        this.callback.invoke(this.goodsItem.getId());
        return Unit.INSTANCE;
    }

    public InternalConnectionAction(Function1 callback, GoodsItem2 goodsItem) {
        this.callback = callback;
        this.goodsItem = goodsItem;
    }
}
