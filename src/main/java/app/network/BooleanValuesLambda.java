/*
 * Composable two-argument function that packs its captured flag, action and count, plus the
 * composer, into an array for LambdaBridge.dispatchCall and returns the result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanValuesLambda implements Function2 {
   private boolean enabled;
   private Function0 onAction;
   private int count;

   public BooleanValuesLambda(boolean enabled, Function0 onAction, int count) {
      this.enabled = enabled;
      this.onAction = onAction;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object[] args = new Object[]{this.enabled, this.onAction, this.count, (Composer)composer};
      // Four nextInt calls occur in left-to-right order: the first result goes last, the second
      // fifth, the third first and the fourth sixth.
      int first = IntSource2.nextInt();
      int second = IntSource2.nextInt();
      // The packed arguments are routed through the shared dispatcher.
      return (Unit)LambdaBridge.dispatchCall(IntSource2.nextInt(), -1984263669, args, 1984263680, second, IntSource2.nextInt(), first);
   }
}
