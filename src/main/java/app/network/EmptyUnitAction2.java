package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op action that returns Unit. showPermissionInfoDialog remembers it as the default dismiss
 * handler.
 */
public final class EmptyUnitAction2 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
