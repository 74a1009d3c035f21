/*
 * Re-runs the HeaderContent composable with the captured order status when Compose calls it with a
 * Composer; the second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderContentLambda implements Function2 {
   private OrderStatus field$status;
   private int field$changed;

   public HeaderContentLambda(final OrderStatus field$status, final int field$changed) {
      this.field$status = field$status;
      this.field$changed = field$changed;
   }

   @Override
   public Object invoke(final Object p1, final Object p2) {
      Composer composer = (Composer) p1;
      // Bit 0 is ORed in before updateChangedFlags, so a captured changed of 4 goes in as
      // updateChangedFlags(5).
      OrderContentKt.HeaderContent(this.field$status, composer, RecomposeScopeImplKt.updateChangedFlags(this.field$changed | 1));
      return Unit.INSTANCE;
   }
}
