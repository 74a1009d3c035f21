/*
 * Function0 that ignores being called and just returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallbackTwo implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
