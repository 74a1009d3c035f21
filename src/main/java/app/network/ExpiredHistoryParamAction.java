/*
 * No-argument action that sends the fixed key PARAM_EXPIRED_HISTORY to the stored one-argument
 * callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpiredHistoryParamAction implements Function0 {
    private Function1 callback;

    public ExpiredHistoryParamAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke("PARAM_EXPIRED_HISTORY");
        return Unit.INSTANCE;
    }
}
