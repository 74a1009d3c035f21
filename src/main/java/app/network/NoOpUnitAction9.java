/*
 * Empty Function0<Unit>: invoke has no side effects and only returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction9 implements Function0<Unit> {
    public NoOpUnitAction9() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
