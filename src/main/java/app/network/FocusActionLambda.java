/*
 * A keyboard action callback that packs the captured FocusManager and the incoming
 * KeyboardActionScope into a two-slot array. It passes that array to
 * GlobalNewDeliveryAddressScreenKt.dispatch, with keys read from DispatchKeys.Seed.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusActionLambda implements Function1 {
   private FocusManager focusManager;

   public FocusActionLambda(FocusManager focusManager) {
      this.focusManager = focusManager;
   }

   @Override
   public final Object invoke(Object scope) {
      // The scope cast throws ClassCastException before dispatch runs if the argument is not a
      // KeyboardActionScope.
      Object[] args = new Object[]{this.focusManager, (KeyboardActionScope) scope};
      // The focus manager and action scope are handed to the screen's shared dispatcher.
      int firstKey = DispatchKeys.Seed.get();
      int secondKey = DispatchKeys.Seed.get();
      return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, DispatchKeys.Seed.get(), 1484304538, -1484304535, args, secondKey, DispatchKeys.Seed.get());
   }
}
