/*
 * Takes a Boolean, ignores it and returns Unit.INSTANCE on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanCallback implements Function1<Boolean, Unit> {
    @Override
    public final Unit invoke(Boolean agreed) {
        return Unit.INSTANCE;
    }
}
