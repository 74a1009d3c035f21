/*
 * Lazy-list item content binding the form state, two one-argument callbacks and a FocusManager,
 * which it forwards to selectorItem together with the item scope, composer and flags supplied on
 * each invocation.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemSelector implements Function3 {
    private AddressFormState formState;
    private Function1 onSelect;
    private Function1 onChange;
    private FocusManager focusManager;

    public LazyItemSelector(AddressFormState addressFormState, Function1 onSelect, Function1 onChange, FocusManager focusManager) {
        this.formState = addressFormState;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // onSelect and onChange are both Function1, so their order is not checked by the compiler
        // and must be kept matching selectorItem.
        return GlobalNewDeliveryAddressScreenKt.selectorItem(this.formState, this.onSelect, this.onChange, this.focusManager, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
