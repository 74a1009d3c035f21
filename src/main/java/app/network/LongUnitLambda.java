/*
 * A Long callback that ignores its argument and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongUnitLambda implements Function1<Long, Unit> {
    @Override
    public Unit invoke(Long aLong) {
        return Unit.INSTANCE;
    }
}
