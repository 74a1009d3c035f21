/*
 * Click handler that does nothing and just returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction51 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
