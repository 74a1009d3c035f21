/*
 * Function0 with no effect that always returns Unit.INSTANCE when invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitLambdaB implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
