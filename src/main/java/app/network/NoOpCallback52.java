/*
 * Function0 whose invoke has no side effect and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback52 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
