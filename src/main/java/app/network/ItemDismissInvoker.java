/*
 * Fixes a StoreInfo2 to a one-argument dismiss handler, turning it into a no-argument callback;
 * each invoke calls onDismiss with that info and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemDismissInvoker implements Function0 {
    private Function1 onDismiss;
    private StoreInfo2 info;

    public ItemDismissInvoker(Function1 onDismiss, StoreInfo2 info) {
        this.onDismiss = onDismiss;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke(this.info);
        return Unit.INSTANCE;
    }
}
