/*
 * No-argument callback that performs no action and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction91 implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
