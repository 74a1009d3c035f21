/*
 * A Function0 whose invoke() returns the IO dispatcher from DispatcherProvider on each call.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return DispatcherProvider.get().getIo();
    }
}
