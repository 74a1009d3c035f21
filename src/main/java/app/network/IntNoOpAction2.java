/*
 * Function1 that casts its argument to Integer, discards it, and returns Unit; other types throw
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntNoOpAction2 implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            Integer value = (Integer) obj;
            return Unit.INSTANCE;
        }
    }
