/*
 * Zero-argument function that does nothing and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction315 implements Function0 {

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
