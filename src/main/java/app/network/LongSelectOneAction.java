package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument callback to a no-argument one that always invokes it with the Long 1 and
 * then returns Unit.
 */
public final class LongSelectOneAction implements Function0 {
    private Function1 onSelect;

    @Override
    public final Object invoke() {
        this.onSelect.invoke(1L);
        return Unit.INSTANCE;
    }

    public LongSelectOneAction(Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
