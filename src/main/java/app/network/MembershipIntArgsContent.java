/*
 * Captures four ints plus the changed and flags masks for one Statistics call, so it can be
 * replayed as a two-argument composable.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MembershipIntArgsContent implements Function2 {
   private int first;
   private int second;
   private int third;
   private int fourth;
   private int changed;
   private int flags;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Only the stored changed mask gets bit 1 and goes through updateChangedFlags. flags passes
      // through unchanged, and invoke's own argument is ignored.
      StatisticsComposeKt.Statistics(this.first, this.second, this.third, this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
      return Unit.INSTANCE;
   }

   public MembershipIntArgsContent(int first, int second, int third, int fourth, int changed, int flags) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.flags = flags;
   }

}
