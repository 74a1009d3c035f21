/*
 * Callback for a string that ignores its argument and returns Unit. A non-String argument fails
 * the cast.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpStringConsumer5 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return Unit.INSTANCE;
    }
}
