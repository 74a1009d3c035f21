/*
 * Function0 with a do-nothing invoke that returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambdaTwo2 implements Function0 {
    public UnitLambdaTwo2() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
