/*
 * One-argument callback that ignores its argument and returns Unit, usable wherever a Function1 is
 * needed.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpirationNoOpIntAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
