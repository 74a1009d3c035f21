/*
 * Adapts a one-argument callback to a no-argument one. Each invoke hands the captured callback an
 * empty string and then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyStringAction implements Function0 {
    private Function1 onChange;

    @Override
    public final Object invoke() {
        this.onChange.invoke("");
        return Unit.INSTANCE;
    }

    public EmptyStringAction(Function1 onChange) {
        this.onChange = onChange;
    }
}
