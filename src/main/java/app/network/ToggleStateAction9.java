/*
 * Zero-argument action that flips the Boolean held in a Compose MutableState each time it runs, so
 * false becomes true and true becomes false.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction9 implements Function0 {
   private MutableState state;

   @Override
   public final Object invoke() {
      MutableState state = this.state;
      // The state must hold a non-null Boolean; any other value throws on the cast or the
      // unboxing.
      state.setValue(!(Boolean) ((State) state).getValue());
      return Unit.INSTANCE;
   }

   public ToggleStateAction9(MutableState state) {
      this.state = state;
   }
}
