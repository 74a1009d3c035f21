/*
 * Binds one AdditionalPay to a one-argument callback, so a caller with no arguments can later pass
 * that same payment object to the callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemActionDispatcher implements Function0<Unit> {
    private final Function1 onSelect;
    private final AdditionalPay payment;

    public ItemActionDispatcher(Function1 onSelect, AdditionalPay payment) {
        this.onSelect = onSelect;
        this.payment = payment;
    }

    @Override
    public final Unit invoke() {
        this.onSelect.invoke(this.payment);
        return Unit.INSTANCE;
    }
}
