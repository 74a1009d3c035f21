/*
 * Returns Unit and does nothing, serving as an empty zero-argument callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallbackUpload implements Function0 {
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
