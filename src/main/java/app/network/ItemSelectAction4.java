/*
 * Binds one AdditionalPay to a select callback; every invoke hands the callback that stored
 * payment and returns Unit, ignoring the callback's result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectAction4 implements Function0<Unit> {
    private final Function1 onSelect;
    private final AdditionalPay payment;

    public ItemSelectAction4(Function1 onSelect, AdditionalPay payment) {
        this.onSelect = onSelect;
        this.payment = payment;
    }

    @Override
    public final Unit invoke() {
        this.onSelect.invoke(this.payment);
        return Unit.INSTANCE;
    }
}
