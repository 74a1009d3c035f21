/*
 * Function1 that casts its argument to Integer, discards it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexUnitLambda implements Function1 {
    public final Object invoke(Object object0) {
        Integer integer = (Integer)object0;
        return Unit.INSTANCE;
    }
}
