/*
 * Forwards its argument to the wrapped function after an Integer cast, so a non-Integer argument
 * throws ClassCastException; the delegate's result is replaced by Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntFunctionDelegateAlt implements Function1 {
   private Function1 delegate;

   public IntFunctionDelegateAlt(Function1 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object value) {
      this.delegate.invoke((Integer)value);
      return Unit.INSTANCE;
   }
}
