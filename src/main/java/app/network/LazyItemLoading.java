/*
 * Lazy-list item content that holds the form state, a one-argument change callback and a
 * zero-argument completion callback, forwarding them to loadingItem along with the item scope,
 * composer and flags of each call.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemLoading implements Function3 {
    private AddressFormState formState;
    private Function1 onChange;
    private Function0 onDone;

    public LazyItemLoading(AddressFormState addressFormState, Function1 onChange, Function0 onDone) {
        this.formState = addressFormState;
        this.onChange = onChange;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // Casts and unboxing happen here, so wrong argument types fail before loadingItem runs.
        return GlobalNewDeliveryAddressScreenKt.loadingItem(this.formState, this.onChange, this.onDone, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
