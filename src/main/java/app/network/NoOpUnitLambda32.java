/*
 * Empty zero-argument callback whose only result is Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin lambda: function0
public final class NoOpUnitLambda32 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
