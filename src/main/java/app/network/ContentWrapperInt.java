/*
 * Replays EmptyState with a changed mask captured at construction and ignores the mask passed to
 * invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperInt implements Function2 {
   private int changed;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Setting bit 1 and passing the mask through updateChangedFlags forces EmptyState to run
      // again instead of being skipped.
      ReservationEmptyComposables.EmptyState((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }

   public ContentWrapperInt(int changed) {
      this.changed = changed;
   }

}
