/*
 * No-argument callback that performs no work and always returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitCallbackThree implements Function0 {
    @Override
    public final java.lang.Object invoke() {
        return Unit.INSTANCE;
    }
}
