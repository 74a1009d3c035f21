/*
 * Lazy-list item content that captures the form state, two one-argument callbacks and a
 * FocusManager, and renders by calling searchItem with them followed by the item scope, composer
 * and change flags of each call.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemSearch implements Function3 {
    private AddressFormState formState;
    private Function1 onQuery;
    private FocusManager focusManager;
    private Function1 onSearch;

    public LazyItemSearch(AddressFormState addressFormState, Function1 onQuery, FocusManager focusManager, Function1 onSearch) {
        this.formState = addressFormState;
        this.onQuery = onQuery;
        this.focusManager = focusManager;
        this.onSearch = onSearch;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The two Function1 callbacks share a type, so swapping onQuery and onSearch here would
        // still compile; keep their order in step with searchItem.
        return GlobalNewDeliveryAddressScreenKt.searchItem(this.formState, this.onQuery, this.focusManager, this.onSearch, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
