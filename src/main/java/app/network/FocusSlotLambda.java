/*
 * Composable function that passes its captured slot content and focus manager, then the composer
 * and Integer change flags, to LambdaBridge.composeSlot.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function2;

public final class FocusSlotLambda implements Function2 {
   private SlotContent content;
   private FocusManager focusManager;

   public FocusSlotLambda(SlotContent content, FocusManager focusManager) {
      this.content = content;
      this.focusManager = focusManager;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // A null changed argument fails on unboxing to Integer.
      return LambdaBridge.composeSlot(this.content, this.focusManager, (Composer)composer, (Integer)changed);
   }
}
