/*
 * Lazy-list item content capturing the form state, a one-argument click callback and a
 * zero-argument dismiss callback, which it passes to footerItem together with the item scope,
 * composer and flags of each call.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemFooter implements Function3 {
    private AddressFormState formState;
    private Function1 onClick;
    private Function0 onDismiss;

    public LazyItemFooter(AddressFormState addressFormState, Function1 onClick, Function0 onDismiss) {
        this.formState = addressFormState;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // Each call repeats the same forwarding; no state here changes after construction.
        return GlobalNewDeliveryAddressScreenKt.footerItem(this.formState, this.onClick, this.onDismiss, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
