/*
 * Function1 that casts its argument to Boolean, ignores it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoreLambda implements Function1 {
    public final Object invoke(Object object0) {
        Boolean b = (Boolean)object0;
        return Unit.INSTANCE;
    }
}
