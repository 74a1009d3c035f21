/*
 * Lazy-list item content that captures the form state, a coroutine scope and a multi-sheet state
 * and renders by passing them to sheetItem with the item scope, composer and change flags given on
 * each call.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

public final class LazyItemSheet implements Function3 {
    private AddressFormState formState;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;

    public LazyItemSheet(AddressFormState addressFormState, CoroutineScope scope, MultiBottomSheetState multiBottomSheetState) {
        this.formState = addressFormState;
        this.scope = scope;
        this.sheetState = multiBottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // Same shape as the bottom-sheet item wrapper, but routed to sheetItem; the casts and
        // unboxing throw on mismatched or null arguments.
        return GlobalNewDeliveryAddressScreenKt.sheetItem(this.formState, this.scope, this.sheetState, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
