/*
 * Zero-argument callback that does nothing and returns Unit, usable as a placeholder handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpirationNoOpAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
