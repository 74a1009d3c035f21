/*
 * Function of no arguments that does nothing and returns Unit on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin lambda: function0
public final class NoOpUnitLambda3 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
