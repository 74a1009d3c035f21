/*
 * Accepts a Boolean, ignores it and returns Unit.INSTANCE on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanValueConsumer implements Function1<Boolean, Unit> {
    @Override
    public final Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
