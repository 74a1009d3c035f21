/*
 * Holds two callbacks and an int and renders them through JoinScreenKt.Render on each invocation.
 */
package x;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JoinScreenRenderLambda implements Function2 {
   private Function0 content;
   private Function0 label;
   private int index;

   public JoinScreenRenderLambda(Function0 content, Function0 label, int index) {
      this.content = content;
      this.label = label;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The incoming change flags are ignored, and the stored index is passed in their place as
      // the last int before the composer.
      return JoinScreenKt.Render(this.content, this.label, this.index, (Composer)composer);
   }
}
