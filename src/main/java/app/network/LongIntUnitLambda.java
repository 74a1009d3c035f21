/*
 * A (Long, Integer) callback that ignores both arguments and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongIntUnitLambda implements Function2<Long, Integer, Unit> {
    @Override
    public Unit invoke(Long aLong, Integer integer) {
        return Unit.INSTANCE;
    }
}
