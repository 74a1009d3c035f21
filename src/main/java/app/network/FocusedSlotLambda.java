/*
 * Composable function that passes its captured slot content and focus manager, then the composer
 * and Integer flags, to LambdaBridge.composeAction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function2;

public final class FocusedSlotLambda implements Function2 {
   private SlotContent content;
   private FocusManager focusManager;

   public FocusedSlotLambda(SlotContent content, FocusManager focusManager) {
      this.content = content;
      this.focusManager = focusManager;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // FocusSlotLambda passes the same two fields but calls composeSlot instead.
      return LambdaBridge.composeAction(this.content, this.focusManager, (Composer)composer, (Integer)changed);
   }
}
