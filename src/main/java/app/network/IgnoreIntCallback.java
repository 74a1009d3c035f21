/*
 * Int callback that casts its argument to Integer and discards it; a non-Integer argument throws
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreIntCallback implements Function1 {

    @Override
    public final Object invoke(Object object0) {
        Integer integer = (Integer) object0;
        return Unit.INSTANCE;
    }
}
