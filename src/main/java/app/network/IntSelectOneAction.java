package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument callback to a no-argument one that always invokes it with the Integer 1
 * and then returns Unit.
 */
public final class IntSelectOneAction implements Function0 {
    private Function1 onSelect;

    @Override
    public final Object invoke() {
        this.onSelect.invoke(1);
        return Unit.INSTANCE;
    }

    public IntSelectOneAction(Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
