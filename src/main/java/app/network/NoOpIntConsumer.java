/*
 * One-argument callback that ignores its argument and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntConsumer implements Function1 {

    @Override
    public final Object invoke(Object object) {
        return Unit.INSTANCE;
    }
}
