/*
 * Function1 that ignores its argument and returns whatever ReflectiveDispatch.dispatchBoolean
 * yields.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class BooleanToResultMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ReflectiveDispatch.dispatchBoolean();
    }
}
