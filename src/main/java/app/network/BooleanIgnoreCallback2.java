/*
 * One-argument callback that accepts any value, does nothing with it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BooleanIgnoreCallback2 implements Function1 {
    // Ignores the passed value.
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
