package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback that on every call passes the boxed Integer 2 to the captured
 * one-argument callback and returns Unit.
 */
public final class IntSelectTwoAltAction implements Function0 {
    private Function1 onSelect;

    @Override
    public final Object invoke() {
        this.onSelect.invoke(2);
        return Unit.INSTANCE;
    }

    public IntSelectTwoAltAction(Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
