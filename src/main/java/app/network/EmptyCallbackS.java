/*
 * Does nothing on invoke and returns the shared Unit.INSTANCE value.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallbackS implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
