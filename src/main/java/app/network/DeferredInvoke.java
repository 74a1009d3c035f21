/*
 * Binds a long id and a string to a two-argument callback, so it can later be run with no
 * arguments.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoke implements Function0 {
    private final Function2 callback;
    private final String text;
    private final long id;

    public DeferredInvoke(Function2 function2, long j, String str) {
        this.callback = function2;
        this.id = j;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is boxed to Long and passed first, text second. The callback's own result is
        // discarded.
        this.callback.invoke(Long.valueOf(this.id), this.text);
        return Unit.INSTANCE;
    }
}
