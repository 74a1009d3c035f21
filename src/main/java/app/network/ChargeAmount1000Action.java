/*
 * Turns a one-argument amount callback into a no-argument action. Invoking it passes
 * ChargeAmountOption.AMOUNT_1000 to the callback and returns Unit, so the callback must be
 * non-null by then.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChargeAmount1000Action implements Function0<Unit> {
    private Function1 onAmountSelected;

    @Override
    public final Unit invoke() {
        this.onAmountSelected.invoke(ChargeAmountOption.AMOUNT_1000);
        return Unit.INSTANCE;
    }

    public ChargeAmount1000Action(Function1 onAmountSelected) {
        this.onAmountSelected = onAmountSelected;
    }
}
