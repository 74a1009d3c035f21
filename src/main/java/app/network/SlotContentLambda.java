/*
 * Wraps one slot content as a composable function that passes it, the composer and the Integer
 * change flags to LambdaBridge.composeSlot.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SlotContentLambda implements Function2 {
   private SlotContent content;

   public SlotContentLambda(SlotContent content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return LambdaBridge.composeSlot(this.content, (Composer)composer, (Integer)changed);
   }
}
