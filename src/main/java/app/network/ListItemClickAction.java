/*
 * Adapts a one-argument click callback into a no-argument function that passes the item of a
 * stored AdditionalPay.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemClickAction implements Function0<Unit> {
    private final Function1 onClick;
    private final AdditionalPay payment;

    public ListItemClickAction(Function1 onClick, AdditionalPay payment) {
        this.onClick = onClick;
        this.payment = payment;
    }

    @Override
    public final Unit invoke() {
        // payment.item is read when invoke runs, not at construction, so a null payment fails only
        // here.
        this.onClick.invoke(this.payment.item);
        return Unit.INSTANCE;
    }
}
