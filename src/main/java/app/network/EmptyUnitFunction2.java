/*
 * No-op callback: invoking it does nothing and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitFunction2 implements Function0<Unit> {
    public EmptyUnitFunction2() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
