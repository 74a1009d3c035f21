/*
 * A no-argument callback that does nothing and returns Unit, for slots that need some action.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction12 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
