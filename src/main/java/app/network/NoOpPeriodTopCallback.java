package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke does no work and just returns Unit.
 */
public final class NoOpPeriodTopCallback implements Function0 {

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
