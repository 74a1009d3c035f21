/*
 * Wraps a no-argument function, invoking it and returning Unit.INSTANCE in place of the delegate's
 * own result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionDelegate implements Function0 {
   private Function0 delegate;

   public UnitFunctionDelegate(Function0 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke() {
      this.delegate.invoke();
      return Unit.INSTANCE;
   }
}
