/*
 * No-argument callback; invoking it has no effect and yields Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction24 implements Function0 {
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
