/*
 * Lazy-list item content that captures the form state, a one-argument and a zero-argument
 * callback, and forwards them with the per-call item scope, composer and flags to connectedItem.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemConnected implements Function3 {
    private AddressFormState formState;
    private Function1 onSelect;
    private Function0 onDismiss;

    public LazyItemConnected(AddressFormState addressFormState, Function1 onSelect, Function0 onDismiss) {
        this.formState = addressFormState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The three invocation arguments arrive as Object, so they are cast and the flags unboxed
        // before the call.
        return GlobalNewDeliveryAddressScreenKt.connectedItem(this.formState, this.onSelect, this.onDismiss, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
