/*
 * Function0 whose invoke has no effect and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyHook implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
