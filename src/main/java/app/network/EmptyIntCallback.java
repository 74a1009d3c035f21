/*
 * Only casts its value to Integer, then returns Unit; other types throw ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyIntCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Integer index = (Integer) value;
        return Unit.INSTANCE;
    }
}
