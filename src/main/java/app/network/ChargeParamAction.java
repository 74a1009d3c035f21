/*
 * No-argument action that passes the fixed key PARAM_CHARGE to the stored one-argument callback
 * and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChargeParamAction implements Function0 {
    private Function1 callback;

    public ChargeParamAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke("PARAM_CHARGE");
        return Unit.INSTANCE;
    }
}
