/*
 * Function0 that returns the boxed Integer 5 on every call.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ConstantFiveProvider implements Function0 {
    @Override
    public final Object invoke() {
        return 5;
    }
}
