/*
 * Lazy-list item content storing the form state, a one-argument click callback and a zero-argument
 * dismiss callback, and rendering by passing them to placeholderItem with the per-call item scope,
 * composer and flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemPlaceholder implements Function3 {
    private AddressFormState formState;
    private Function1 onClick;
    private Function0 onDismiss;

    public LazyItemPlaceholder(AddressFormState addressFormState, Function1 onClick, Function0 onDismiss) {
        this.formState = addressFormState;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The captured references go first and the three invocation arguments last, matching
        // placeholderItem's parameter order.
        return GlobalNewDeliveryAddressScreenKt.placeholderItem(this.formState, this.onClick, this.onDismiss, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
