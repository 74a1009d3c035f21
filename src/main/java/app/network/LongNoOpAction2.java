/*
 * Function1 that casts its argument to Long, discards it, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongNoOpAction2 implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            Long value = (Long) obj;
            return Unit.INSTANCE;
        }
    }
