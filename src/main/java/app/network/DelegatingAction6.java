/*
 * Wraps a zero-argument action so that invoking this object runs onClick, discards its result and
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction6 implements Function0 {
   private Function0 onClick;

   @Override
   public final Object invoke() {
      this.onClick.invoke();
      return Unit.INSTANCE;
   }

   public DelegatingAction6(Function0 onClick) {
      this.onClick = onClick;
   }
}
