/*
 * Returns Unit and has no effect. It can stand in wherever a Function0 callback is needed.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 空操作
 */
public final class NoOpFunctionB2 implements Function0 {
    /**
     * 空操作实现
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
