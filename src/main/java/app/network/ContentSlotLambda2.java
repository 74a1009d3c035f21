/*
 * Wraps one slot content as a composable function that passes it, the composer and the Integer
 * change flags to LambdaBridge.composeScoped.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda2 implements Function2 {
   private SlotContent content;

   public ContentSlotLambda2(SlotContent content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return LambdaBridge.composeScoped(this.content, (Composer)composer, (Integer)changed);
   }
}
