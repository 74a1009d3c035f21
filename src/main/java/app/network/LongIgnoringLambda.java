/*
 * One-argument function that ignores its argument and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongIgnoringLambda implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
