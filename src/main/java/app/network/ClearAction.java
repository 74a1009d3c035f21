/*
 * Callback with no arguments that, when invoked, hands an empty string to the stored value-change
 * function, resetting the value it drives.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearAction implements Function0 {
    private Function1 onValueChange;

    @Override
    public final Object invoke() {
        onValueChange.invoke("");
        return Unit.INSTANCE;
    }

    public ClearAction(Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }
}
