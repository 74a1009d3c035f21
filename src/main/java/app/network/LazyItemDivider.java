/*
 * Lazy-list item content that stores the form state plus one-argument and zero-argument callbacks,
 * and draws the item by handing them to dividerItem alongside the item scope, composer and flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemDivider implements Function3 {
    private AddressFormState formState;
    private Function1 onSelect;
    private Function0 onDismiss;

    public LazyItemDivider(AddressFormState addressFormState, Function1 onSelect, Function0 onDismiss) {
        this.formState = addressFormState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // Nothing is computed here; each invoke simply re-forwards the same captured references.
        return GlobalNewDeliveryAddressScreenKt.dividerItem(this.formState, this.onSelect, this.onDismiss, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
