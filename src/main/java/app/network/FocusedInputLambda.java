/*
 * Composable function holding a focus manager, slot content, one no-argument callback and an
 * index; each invoke forwards the four, then the composer, to LambdaBridge.composeAction and
 * returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FocusedInputLambda implements Function2 {
   private FocusManager focusManager;
   private SlotContent content;
   private Function0 onAction;
   private int index;

   public FocusedInputLambda(FocusManager focusManager, SlotContent content, Function0 onAction, int index) {
      this.focusManager = focusManager;
      this.content = content;
      this.onAction = onAction;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The order focus manager, content, callback, index must match the composeAction overload,
      // which Java selects by these static types.
      FocusManager focusManager = this.focusManager;
      SlotContent content = this.content;
      Function0 onAction = this.onAction;
      int index = this.index;
      return LambdaBridge.composeAction(focusManager, content, onAction, index, (Composer)composer);
   }
}
