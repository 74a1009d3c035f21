/*
 * Does nothing when invoked and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunction7 implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
