/*
 * Composable function with the same fields as StringBoolActionLambda that instead packs label,
 * flag, callback, count and composer into an array for LambdaBridge.dispatchCall, returning the
 * result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueArrayDispatchLambda implements Function2 {
   private String label;
   private Boolean flag;
   private Function0 onAction;
   private int count;

   public ValueArrayDispatchLambda(String label, Boolean flag, Function0 onAction, int count) {
      this.label = label;
      this.flag = flag;
      this.onAction = onAction;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object[] args = new Object[]{this.label, this.flag, this.onAction, this.count, (Composer)composer};
      // Four nextInt calls run left to right; the first result goes last, the second fifth, the
      // third first, the fourth sixth.
      int first = IntSource2.nextInt();
      int second = IntSource2.nextInt();
      // The packed arguments are routed through the shared dispatcher.
      return (Unit)LambdaBridge.dispatchCall(IntSource2.nextInt(), 2003742132, args, -2003742120, second, IntSource2.nextInt(), first);
   }
}
