/*
 * Returns Boolean.FALSE on every call, with no input and no state.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
