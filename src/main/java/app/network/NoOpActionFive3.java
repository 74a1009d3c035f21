/*
 * A Function0 that performs nothing on invoke and yields Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionFive3 implements Function0 {
   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      return result;
   }
}
