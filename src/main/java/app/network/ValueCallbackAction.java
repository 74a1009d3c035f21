/*
 * Action that passes the captured string to the captured callback when run. Each instance
 * therefore reports its own fixed value, for example one per list entry.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    private Function1 onValue;
    private String value;

    @Override
    public final Object invoke() {
        onValue.invoke(value);
        return Unit.INSTANCE;
    }

    public ValueCallbackAction(Function1 onValue, String value) {
        this.onValue = onValue;
        this.value = value;
    }
}
