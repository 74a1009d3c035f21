/*
 * Returns the constant 5000, boxed as an Integer, on every call and keeps no state.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class DefaultTimeoutProvider2 implements Function0 {

    public DefaultTimeoutProvider2() {
    }

    @Override
    public Object invoke() {
        return 5000;
    }
}
