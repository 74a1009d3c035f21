/*
 * Two-argument callback that ignores both arguments and returns ActionCallback2.defaultResult().
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class LongIntLambda implements Function2 {
    public LongIntLambda() {}

    @Override
    public final Object invoke(Object a, Object b) {
        return ActionCallback2.defaultResult();
    }
}
