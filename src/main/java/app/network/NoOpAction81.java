/*
 * Function0 whose invoke has no effect and always returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction81 implements Function0 {
   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      return result;
   }
}
