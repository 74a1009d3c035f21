/*
 * No-op Function0 that only returns Unit.INSTANCE each time it is invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambdaThree2 implements Function0 {
    public UnitLambdaThree2() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
