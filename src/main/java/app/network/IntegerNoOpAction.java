/*
 * Supplies a one-argument Kotlin function that ignores its argument and returns Unit, doing
 * nothing.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerNoOpAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
