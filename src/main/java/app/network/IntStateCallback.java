/*
 * Zero-argument callback that, when fired, passes its stored int and StoreItem2 to the stored
 * two-argument function. It discards that function's result and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntStateCallback implements Function0 {
    private Function2 block;
    private int value;
    private StoreItem2 item;
    public IntStateCallback(Function2 block, int value, StoreItem2 item) {
        this.block = block;
        this.value = value;
        this.item = item;
    }
    @Override
    public final Object invoke() {
        Function2 block = this.block;
        int value = this.value;
        StoreItem2 item = this.item;
        // value is autoboxed to Integer here, since Function2 takes objects.
        block.invoke(value, item);
        return Unit.INSTANCE;
    }
}
