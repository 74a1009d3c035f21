/*
 * A Function0 whose invoke has no effect and returns Unit. It fits wherever a callback is required
 * but no action is wanted.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction41 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
