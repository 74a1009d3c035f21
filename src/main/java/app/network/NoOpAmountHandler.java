/*
 * Takes an Integer amount, ignores it and returns Unit.INSTANCE on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpAmountHandler implements Function1<Integer, Unit> {
    @Override
    public final Unit invoke(Integer amount) {
        return Unit.INSTANCE;
    }
}
