/*
 * Adapts a captured boolean into a two-argument Compose callback, forwarding it with the composer
 * and unboxed change flags to enabledContent each time it runs.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BooleanComposeAction implements Function2 {
    private boolean enabled;

    public BooleanComposeAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return GlobalNewDeliveryAddressScreenKt.enabledContent(this.enabled, (Composer) composer, ((Integer) changed).intValue());
    }
}
