/*
 * Zero-argument callback that always returns Unit.INSTANCE and has no side effect.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoopUnitLambdaE implements Function0<Unit> {
    public NoopUnitLambdaE() {
    }
    
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
