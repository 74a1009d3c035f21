/*
 * An empty callback: invoke has no effect and just returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback13 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
