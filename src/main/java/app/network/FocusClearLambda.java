/*
 * A no-argument callback that forwards the captured FocusManager, focus-change callback and
 * AddressFormState, in that slot order, to GlobalNewDeliveryAddressScreenKt.dispatch. It returns
 * the result cast to Unit.
 */
package app.network;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusClearLambda implements Function0 {
   private FocusManager focusManager;
   private Function1 onFocusChange;
   private AddressFormState addressFormState;

   public FocusClearLambda(FocusManager focusManager, Function1 onFocusChange, AddressFormState addressFormState) {
      this.focusManager = focusManager;
      this.onFocusChange = onFocusChange;
      this.addressFormState = addressFormState;
   }

   @Override
   public final Object invoke() {
      Object[] args = new Object[]{this.focusManager, this.onFocusChange, this.addressFormState};
      // The captured state is handed to the screen's shared dispatcher together with its keys.
      int firstKey = DispatchKeys.Seed.get();
      int secondKey = DispatchKeys.Seed.get();
      // As in the other dispatch callers, Seed.get() is read four times in evaluation order: the
      // two locals first, then the second and the last call arguments.
      return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, DispatchKeys.Seed.get(), -2000836960, 2000836973, args, secondKey, DispatchKeys.Seed.get());
   }
}
