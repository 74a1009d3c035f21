/*
 * Does nothing when invoked and always returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoopUnitLambdaD implements Function0<Unit> {
    public NoopUnitLambdaD() {
    }
    
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
