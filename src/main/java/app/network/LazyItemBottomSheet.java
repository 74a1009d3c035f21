/*
 * Lazy-list item content that binds an address form state, a coroutine scope and a multi-sheet
 * state, then renders by calling bottomSheetItem with them plus the item scope, composer and
 * change flags supplied on each invocation.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

public final class LazyItemBottomSheet implements Function3 {
    private AddressFormState formState;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public LazyItemBottomSheet(AddressFormState addressFormState, CoroutineScope scope, MultiBottomSheetState multiBottomSheetState) {
        this.formState = addressFormState;
        this.scope = scope;
        this.sheetState = multiBottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // Casting fails with ClassCastException on mismatched types, and a null flags value throws
        // on unboxing.
        return GlobalNewDeliveryAddressScreenKt.bottomSheetItem(this.formState, this.scope, this.sheetState, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
