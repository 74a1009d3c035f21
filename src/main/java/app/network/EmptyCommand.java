/*
 * Function0 with no side effects that always returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCommand implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
