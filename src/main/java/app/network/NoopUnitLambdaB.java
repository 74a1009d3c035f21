/*
 * Empty zero-argument callback; every call just returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoopUnitLambdaB implements Function0<Unit> {
    public NoopUnitLambdaB() {
    }
    
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
