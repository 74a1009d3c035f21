/*
 * Zero-argument callback with no effect, always returning Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoopUnitLambdaC implements Function0<Unit> {
    public NoopUnitLambdaC() {
    }
    
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
