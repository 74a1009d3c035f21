/*
 * A no-argument Kotlin callback that ignores the call and always yields the Unit singleton.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0<Unit> — returns Unit.INSTANCE
 */
public final class DismissAction3 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
