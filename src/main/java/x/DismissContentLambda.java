/*
 * Wraps one dismiss callback as a Compose content lambda that passes it, with the Composer and
 * change flags, to ActionDispatcher.handle.
 */
package x;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissContentLambda implements Function2 {
   private Function0 onDismiss;

   public DismissContentLambda(Function0 onDismiss) {
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The change flags must arrive as a boxed Integer.
      return ActionDispatcher.handle(this.onDismiss, (Composer)composer, ((Integer)changed).intValue());
   }
}
