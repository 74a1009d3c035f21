/*
 * Function1 that accepts any argument, null included, ignores it, and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntAction4 implements Function1 {
   @Override
   public final Object invoke(Object value) {
      Unit result = Unit.INSTANCE;
      return result;
   }
}
