/*
 * Flips the Boolean held in the captured MutableState; a null or non-Boolean value makes the
 * unboxing cast throw.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
   private MutableState state;

   @Override
   public final Object invoke() {
      MutableState state = this.state;
      state.setValue(!(Boolean) state.getValue());
      return Unit.INSTANCE;
   }

   public ToggleStateAction(MutableState state) {
      this.state = state;
   }
}
