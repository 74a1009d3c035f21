/*
 * Int callback that passes a value on to onChanged only when it differs from the value captured at
 * construction.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntChangeCallback implements Function1 {
    private int current;
    private Function1 onChanged;

    @Override
    public final java.lang.Object invoke(java.lang.Object value) {
        int newValue = ((Integer) value).intValue();
        // current is never updated, so every differing value fires. With current 2, invoking with
        // 3 calls onChanged(3) each time, while invoking with 2 calls nothing.
        if (this.current != newValue) {
            this.onChanged.invoke(newValue);
        }
        return Unit.INSTANCE;
    }

    public IntChangeCallback(int current2, Function1 onChanged2) {
        this.current = current2;
        this.onChanged = onChanged2;
    }
}
