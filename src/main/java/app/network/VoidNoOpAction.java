/*
 * Returns Unit on every call and does nothing else.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoidNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
