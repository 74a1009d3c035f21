/*
 * No-argument callback that calls HomeTabsController.dispatchCall with an empty argument array and
 * returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgUnitCallback implements Function0 {
   @Override
   public final Object invoke() {
      Object[] args = new Object[0];
      // These come from the first two dispatchKey calls; the inline ones run after, left to right.
      int firstKey = BackAdCollectCoroutine.dispatchKey();
      int secondKey = BackAdCollectCoroutine.dispatchKey();
      // Goes through the shared dispatcher with opaque key values.
      return (Unit)HomeTabsController.dispatchCall(firstKey, args, 596040068, BackAdCollectCoroutine.dispatchKey(), -596040068, secondKey, BackAdCollectCoroutine.dispatchKey());
   }
}
