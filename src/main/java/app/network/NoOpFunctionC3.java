/*
 * Invoking it changes nothing and yields Unit, serving as an empty Function0 handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 空操作
 */
public final class NoOpFunctionC3 implements Function0 {
    /**
     * 执行空操作
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
