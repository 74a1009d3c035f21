/*
 * Zero-argument callback that does nothing and returns Kotlin's Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction13 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
