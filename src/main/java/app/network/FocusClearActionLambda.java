/*
 * Keyboard action handler that, given a KeyboardActionScope, packs it with the captured
 * FocusManager into an array for LambdaBridge.dispatchCall and returns the result cast to Unit.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusClearActionLambda implements Function1 {
   private FocusManager focusManager;

   public FocusClearActionLambda(FocusManager focusManager) {
      this.focusManager = focusManager;
   }

   @Override
   public final Object invoke(Object scope) {
      Object[] args = new Object[]{this.focusManager, (KeyboardActionScope)scope};
      // Four nextInt calls run in left-to-right order; their results land in the last, fifth,
      // first and sixth argument positions.
      int first = IntSource2.nextInt();
      int second = IntSource2.nextInt();
      // The packed arguments are routed through the shared dispatcher.
      return (Unit)LambdaBridge.dispatchCall(IntSource2.nextInt(), -1291486492, args, 1291486500, second, IntSource2.nextInt(), first);
   }
}
