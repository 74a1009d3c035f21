/*
 * Accepts three arguments of any type, ignores all of them, and returns Unit, serving as an empty
 * three-argument callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoOpIntTriAction implements Function3 {
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      return Unit.INSTANCE;
   }
}
