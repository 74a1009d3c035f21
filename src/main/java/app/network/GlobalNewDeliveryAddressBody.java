/*
 * Per-item content lambda for address options: it captures the form state, coroutine scope, bottom
 * sheet state and two callbacks, and each invoke renders one option through AddressOptionItem,
 * returning that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

// Item content rendering a single address option.
public final class GlobalNewDeliveryAddressBody implements Function3 {
  private AddressFormState state;
  private CoroutineScope scope;
  private MultiBottomSheetState sheetState;
  private Function1 onItemClick;
  private Function1 onConfirm;

  public GlobalNewDeliveryAddressBody(AddressFormState state, CoroutineScope scope, MultiBottomSheetState sheetState,
      Function1 onItemClick, Function1 onConfirm) {
    this.state = state;
    this.scope = scope;
    this.sheetState = sheetState;
    this.onItemClick = onItemClick;
    this.onConfirm = onConfirm;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // The casts expect an AddressOption, a Composer and a boxed Integer of change flags. Other
    // types throw ClassCastException, and a null third argument throws NullPointerException on
    // unboxing.
    return GlobalNewDeliveryAddressScreenKt.AddressOptionItem(state, scope, sheetState, onItemClick, onConfirm,
        (AddressOption) p1, (Composer) p2, ((Integer) p3).intValue());
  }
}
