/*
 * Supplies a no-argument Kotlin function whose result is the boxed Boolean.FALSE on every call.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class FalseProvider implements Function0 {
    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
