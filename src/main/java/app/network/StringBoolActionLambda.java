/*
 * Composable function holding a label, a boxed Boolean flag, one callback and a count, forwarded
 * with the composer to LambdaBridge.dispatchCall on each invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringBoolActionLambda implements Function2 {
   private String label;
   private Boolean flag;
   private Function0 onAction;
   private int count;

   public StringBoolActionLambda(String label, Boolean flag, Function0 onAction, int count) {
      this.label = label;
      this.flag = flag;
      this.onAction = onAction;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      String label = this.label;
      // The flag stays boxed, so a null value reaches the bridge without being unboxed here.
      Boolean flag = this.flag;
      Function0 onAction = this.onAction;
      int count = this.count;
      return LambdaBridge.dispatchCall(label, flag, onAction, count, (Composer)composer);
   }
}
