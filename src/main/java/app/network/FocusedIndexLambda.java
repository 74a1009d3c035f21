/*
 * Composable function keeping a focus manager, slot content and an int index, all three passed
 * with the composer to LambdaBridge.composeAction on each invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function2;

public final class FocusedIndexLambda implements Function2 {
   private FocusManager focusManager;
   private SlotContent content;
   private int index;

   public FocusedIndexLambda(FocusManager focusManager, SlotContent content, int index) {
      this.focusManager = focusManager;
      this.content = content;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The composer is the only argument read from the caller; the second argument is not passed
      // on.
      FocusManager focusManager = this.focusManager;
      SlotContent content = this.content;
      int index = this.index;
      return LambdaBridge.composeAction(focusManager, content, index, (Composer)composer);
   }
}
