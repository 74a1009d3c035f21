/*
 * One-argument callback that casts its argument to Long and ignores it.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongValueCallback implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Long value = (Long) o;
        return Unit.INSTANCE;
    }
}
