/*
 * A no-op Function0 that returns Unit.INSTANCE on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyActionThree2 implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
