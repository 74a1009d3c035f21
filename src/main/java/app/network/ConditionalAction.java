/*
 * Chooses between two zero-argument actions using a flag fixed at construction: invoke runs ifTrue
 * when the flag is true and ifFalse otherwise, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0<Unit> {
   private boolean flag;
   private Function0 ifFalse;
   private Function0 ifTrue;

   @Override
   public final Unit invoke() {
      boolean flag = this.flag;
      Function0 ifTrue = this.ifTrue;
      Function0 ifFalse = this.ifFalse;
      // Only one branch runs per call, and whatever the chosen action returns is discarded. If
      // that action is null, the call throws NullPointerException.
      if (flag) {
         ifTrue.invoke();
      } else {
         ifFalse.invoke();
      }

      return Unit.INSTANCE;
   }

   public ConditionalAction(boolean flag, Function0 ifTrue, Function0 ifFalse) {
      this.flag = flag;
      this.ifTrue = ifTrue;
      this.ifFalse = ifFalse;
   }
}
