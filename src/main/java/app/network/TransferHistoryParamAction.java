/*
 * No-argument action that sends the fixed key PARAM_TRANSFER_HISTORY to the stored one-argument
 * callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransferHistoryParamAction implements Function0 {
    private Function1 callback;

    public TransferHistoryParamAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke("PARAM_TRANSFER_HISTORY");
        return Unit.INSTANCE;
    }
}
