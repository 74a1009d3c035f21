/*
 * A Function0 that does no work; invoke only returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunctionB implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
