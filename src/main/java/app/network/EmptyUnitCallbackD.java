/*
 * Zero-argument callback that does nothing; the screen host remembers it as the default
 * onInfoClick.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitCallbackD implements Function0<Unit> {
    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
