/*
 * Wraps another Function0 so each invoke runs the wrapped action, discards whatever it returned,
 * and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDelegate implements Function0 {
   private Function0 action;

   @Override
   public final Object invoke() {
      this.action.invoke();
      Unit result = Unit.INSTANCE;
      return result;
   }

   public ActionDelegate(Function0 action) {
      this.action = action;
   }
}
