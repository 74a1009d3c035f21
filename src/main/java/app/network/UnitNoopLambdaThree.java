/*
 * A no-argument function with no side effect that always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNoopLambdaThree implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
