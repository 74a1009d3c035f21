/*
 * A callback with no arguments that has no effect and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction05 implements Function0 {
    
    @Override
    public final java.lang.Object invoke() {
        return Unit.INSTANCE;
    }
}
