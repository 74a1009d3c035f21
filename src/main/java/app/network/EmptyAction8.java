/*
 * Callback that does nothing and returns Unit each time it runs, for slots that need a Function0.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction8 implements Function0 {
    public EmptyAction8() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
