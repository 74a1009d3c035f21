/*
 * Defers a one-argument callback: invoke hands the stored entry to the stored callback and returns
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvokeAction implements Function0 {
    private Function1 callback;
    private ReportEntry entry;

    @Override
    public final Object invoke() {
        // The callback's own return value is discarded.
        callback.invoke(entry);
        return Unit.INSTANCE;
    }

    public CallbackInvokeAction(Function1 callback, ReportEntry entry) {
        this.callback = callback;
        this.entry = entry;
    }
}
