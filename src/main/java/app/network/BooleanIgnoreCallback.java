/*
 * Boolean callback that ignores its argument and returns Unit; the screen host uses it as the
 * default onToggleChanged handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoreCallback implements Function1<Boolean, Unit> {
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean it) {
        return Unit.INSTANCE;
    }
}
