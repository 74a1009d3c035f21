/*
 * No-argument action that does nothing and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction18 implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
