/*
 * A no-argument callback with no fields; invoke does nothing and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackE implements Function0 {
    public UnitCallbackE() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
