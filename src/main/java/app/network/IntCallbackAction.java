/*
 * Binds an int to a one-argument callback so it can be used where a no-argument action is
 * expected. Each invoke calls the callback with the stored value, boxed to Integer.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0<Unit> {
    private Function1 onValue;
    private int value;

    public IntCallbackAction(Function1 onValue, int value) {
        this.onValue = onValue;
        this.value = value;
    }

    public final Unit invoke() {
        Function1 onValue = this.onValue;
        int condition = this.value;
        onValue.invoke(condition);
        return Unit.INSTANCE;
    }
}
