package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that ignores its argument, of any type, and returns Unit.
 */
public final class NoOpBooleanConsumer implements Function1 {

   @Override
   public final Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
