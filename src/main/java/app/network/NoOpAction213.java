/*
 * Click action that does nothing and returns Unit on every invoke.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction213 implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
