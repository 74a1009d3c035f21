/*
 * Click handler that passes its captured FilterOption to onItemClick and returns Unit. Each
 * instance always reports the option it was constructed with.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GoodsInfoChipAction implements Function0 {
    private Function1 onItemClick;
    private FilterOption option;

    @Override
    public final Object invoke() {
        onItemClick.invoke(option);
        return Unit.INSTANCE;
    }

    public GoodsInfoChipAction(Function1 onItemClick, FilterOption option) {
        this.onItemClick = onItemClick;
        this.option = option;
    }
}
