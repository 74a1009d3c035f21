/*
 * Lazy-list item content that keeps the form state and a zero-argument click callback and renders
 * by passing them, with the per-call item scope, composer and flags, to emptyItem.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemEmpty implements Function3 {
    private AddressFormState formState;
    private Function0 onClick;

    public LazyItemEmpty(AddressFormState addressFormState, Function0 onClick) {
        this.formState = addressFormState;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // Flags arrive boxed and are unboxed here.
        return GlobalNewDeliveryAddressScreenKt.emptyItem(this.formState, this.onClick, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
