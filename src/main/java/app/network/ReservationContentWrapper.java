/*
 * Replays TopCompose with a changed mask captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReservationContentWrapper implements Function2 {
   private int changed;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The mask passed to invoke is not used. The stored mask gets bit 1 and goes through
      // updateChangedFlags, so TopCompose is forced to run again.
      TopComposeKt.TopCompose((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }

   public ReservationContentWrapper(int changed) {
      this.changed = changed;
   }

}
