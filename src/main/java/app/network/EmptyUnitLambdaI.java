/*
 * No-op callback: invoke has no side effects and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambdaI implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
