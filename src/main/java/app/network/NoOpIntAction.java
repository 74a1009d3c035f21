/*
 * Accepts two arguments of any type, ignores both, and returns Unit, serving as an empty
 * two-argument callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpIntAction implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      return Unit.INSTANCE;
   }
}
