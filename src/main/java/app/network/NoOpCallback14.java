/*
 * Function0 that does nothing and returns Unit.INSTANCE, usable wherever a Function0<Unit> is
 * required.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback14 implements Function0<Unit> {
    public NoOpCallback14() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
