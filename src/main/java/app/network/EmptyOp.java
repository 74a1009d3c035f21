/*
 * Does nothing when invoked and returns the shared Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyOp implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
