/*
 * Inverts the Boolean in the captured visibility state on each call, so two calls restore it; the
 * value must be a non-null Boolean.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleVisibilityAction implements Function0 {
   private MutableState visibilityState;

   @Override
   public final Object invoke() {
      MutableState visibilityState = this.visibilityState;
      visibilityState.setValue(!(Boolean) visibilityState.getValue());
      return Unit.INSTANCE;
   }

   public ToggleVisibilityAction(MutableState visibilityState) {
      this.visibilityState = visibilityState;
   }
}
