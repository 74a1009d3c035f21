/*
 * Empty zero-argument callback: invoking it only returns Kotlin's Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionF3 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
