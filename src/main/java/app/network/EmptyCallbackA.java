/*
 * No-op callback: invoke does nothing and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallbackA implements Function0<Unit>{
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
