/*
 * Wraps a one-argument function, casting the argument to Integer before delegating and returning
 * Unit whatever the delegate returns.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntFunctionDelegate implements Function1 {
   private Function1 delegate;

   public IntFunctionDelegate(Function1 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object value) {
      this.delegate.invoke((Integer)value);
      return Unit.INSTANCE;
   }
}
