/*
 * Long callback that ignores its argument; the screen host's default onTimeChanged handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongIgnoreCallback implements Function1<Long, Unit> {
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Long it) {
        return Unit.INSTANCE;
    }
}
