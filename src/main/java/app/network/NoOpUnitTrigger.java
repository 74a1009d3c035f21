/*
 * Function0 that returns Unit and has no side effects when invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitTrigger implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
