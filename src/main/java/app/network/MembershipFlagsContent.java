/*
 * Captures two ints, an enabled flag, a click callback and a changed mask for one ReservationItem
 * call, so the item can be recomposed later as a two-argument function.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MembershipFlagsContent implements Function2 {
   private int first;
   private int second;
   private boolean enabled;
   private Function0 onClick;
   private int changed;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The changed mask passed to invoke is not used. The stored mask is given bit 1 and passed
      // through updateChangedFlags, which makes the item run again.
      ReservationItemComposables.ReservationItem(this.first, this.second, this.enabled, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }

   public MembershipFlagsContent(int first, int second, boolean enabled, Function0 onClick, int changed) {
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changed = changed;
   }

}
