/*
 * Function0 that does nothing and returns Unit.INSTANCE on each call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyRunner implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
