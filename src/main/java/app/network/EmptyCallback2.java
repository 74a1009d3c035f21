/*
 * No-op Function0: each invoke only returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback2 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
