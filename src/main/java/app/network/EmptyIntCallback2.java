/*
 * One-argument callback that ignores its argument, even null, and always returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyIntCallback2 implements Function1 {
    @Override
    public final java.lang.Object invoke(java.lang.Object it) {
        return Unit.INSTANCE;
    }
}
