/*
 * On invoke, passes the stored goods item's current id to the stored callback and returns Unit. A
 * null item or callback throws NullPointerException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InternalConnectionCallbackAction implements Function0 {
    private Function1 callback;
    private GoodsItem2 goodsItem;

    @Override
    public final Object invoke() {
        this.callback.invoke(this.goodsItem.getId());
        return Unit.INSTANCE;
    }

    public InternalConnectionCallbackAction(Function1 callback, GoodsItem2 goodsItem) {
        this.callback = callback;
        this.goodsItem = goodsItem;
    }
}
