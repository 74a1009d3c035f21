/*
 * Zero-argument Kotlin function that performs no work and always returns Unit.INSTANCE when
 * invoked.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class NoopActionG implements Function0 {
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }

    public NoopActionG() {
    }
}
