/*
 * Wraps one slot content as a composable function that passes it, the composer and the Integer
 * change flags to LambdaBridge.composeAction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SingleSlotLambda implements Function2 {
   private SlotContent content;

   public SingleSlotLambda(SlotContent content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return LambdaBridge.composeAction(this.content, (Composer)composer, (Integer)changed);
   }
}
