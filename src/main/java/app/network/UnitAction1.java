/*
 * No-argument action that does nothing and returns Unit.INSTANCE on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction1 implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
