/*
 * No-argument action with an empty body that returns Unit, for places that require a callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction2 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
