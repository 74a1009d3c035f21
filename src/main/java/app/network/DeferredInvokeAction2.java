/*
 * Defers a click on one Goods entry: invoke passes the captured goods' id and name to the
 * two-argument callback and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvokeAction2 implements Function0<Unit> {
    private final AdditionalPayStore.Goods $goods;
    private final Function2 $onItemClick;

    public DeferredInvokeAction2(Function2 function2, AdditionalPayStore.Goods goods) {
        this.$onItemClick = function2;
        this.$goods = goods;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The fields are read at call time, so a null goods only fails here, not at construction.
        this.$onItemClick.invoke(this.$goods.id, this.$goods.name);
        return Unit.INSTANCE;
    }
}
