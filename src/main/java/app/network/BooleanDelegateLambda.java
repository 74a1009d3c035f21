/*
 * Ignores its Boolean argument and returns whatever ComposeHelper.defaultValue yields.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class BooleanDelegateLambda implements Function1<Boolean, Object> {
    @Override
    public Object invoke(Boolean aBoolean) {
        return ComposeHelper.defaultValue();
    }
}
