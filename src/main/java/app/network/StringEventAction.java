/*
 * Binds a fixed string to a one-argument callback, producing a no-argument action that passes that
 * string when it runs.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringEventAction implements Function0 {
    private Function1 onEvent;
    private String value;

    public StringEventAction(Function1 $onEvent, String $value) {
        this.onEvent = $onEvent;
        this.value = $value;
    }

    public Object invoke() {
        // The callback's own result is dropped, and Unit is returned instead.
        this.onEvent.invoke(this.value);
        return Unit.INSTANCE;
    }
}
