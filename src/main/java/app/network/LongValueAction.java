/*
 * Binds a long to a one-argument callback so it can be fired with no arguments.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongValueAction implements Function0 {
    private Function1 onValue;
    private long value;

    @Override
    public final Object invoke() {
        // The primitive long is boxed to Long on each invoke, since Function1.invoke takes an
        // Object.
        this.onValue.invoke(this.value);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public LongValueAction(Function1 onValue, long value) {
        this.onValue = onValue;
        this.value = value;
    }
}
