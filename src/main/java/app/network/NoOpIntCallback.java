/*
 * Accepts any single argument, ignores it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntCallback implements Function1 {

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
