/*
 * Function0 that performs no work and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallbackD implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
