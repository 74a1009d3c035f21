/*
 * Adapts a one-argument int callback by unboxing the value and passing it, with the stored Bridge,
 * to Bridge.dispatch.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IntArgInvoker implements Function1<Integer, Object> {
    private Bridge bridge;

    public IntArgInvoker(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Integer value) {
        return Bridge.dispatch(bridge, value.intValue());
    }
}
