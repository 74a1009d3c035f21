/*
 * Lazy-list item content that binds the form state, a FocusManager and a one-argument callback,
 * and renders through focusItem, appending the item scope, composer and change flags received on
 * each invocation.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemFocus implements Function3 {
    private AddressFormState formState;
    private FocusManager focusManager;
    private Function1 onFocus;

    public LazyItemFocus(AddressFormState addressFormState, FocusManager focusManager, Function1 onFocus) {
        this.formState = addressFormState;
        this.focusManager = focusManager;
        this.onFocus = onFocus;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The flags Integer is unboxed before the call, so it must not be null.
        return GlobalNewDeliveryAddressScreenKt.focusItem(this.formState, this.focusManager, this.onFocus, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
