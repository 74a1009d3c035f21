/*
 * No-argument action that passes ChargeAmountOption.RESET to the stored amount callback and
 * returns Unit. The callback must be non-null when invoke runs.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAmountAction implements Function0<Unit> {
    private Function1 onAmountSelected;

    @Override
    public final Unit invoke() {
        this.onAmountSelected.invoke(ChargeAmountOption.RESET);
        return Unit.INSTANCE;
    }

    public ResetAmountAction(Function1 onAmountSelected) {
        this.onAmountSelected = onAmountSelected;
    }
}
