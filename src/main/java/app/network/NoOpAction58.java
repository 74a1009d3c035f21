/*
 * Function0 that does nothing and returns Unit every time it is invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction58 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
