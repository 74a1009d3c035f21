/*
 * Lazy-list item content that captures the form state, a FocusManager and two callbacks,
 * forwarding them to contentItem together with the item scope, composer and change flags given at
 * each call.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent9 implements Function3 {
    private AddressFormState formState;
    private FocusManager focusManager;
    private Function1 onSelect;
    private Function0 onDismiss;

    public LazyItemContent9(AddressFormState addressFormState, FocusManager focusManager, Function1 onSelect, Function0 onDismiss) {
        this.formState = addressFormState;
        this.focusManager = focusManager;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // Captured values are passed first, in field order, and the three per-call arguments last;
        // the flags are unboxed, so a null there throws.
        return GlobalNewDeliveryAddressScreenKt.contentItem(this.formState, this.focusManager, this.onSelect, this.onDismiss, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
