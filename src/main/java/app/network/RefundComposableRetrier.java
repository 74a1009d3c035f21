/*
 * Replays RefundBottomSection.content with the composer it receives and the flags stored at
 * construction. Bit 1 is set before updateChangedFlags, so a stored 4 becomes 5. The changed
 * argument passed to invoke is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefundComposableRetrier implements Function2 {
   private int flags;

   @Override
   public final Object invoke(Object composer, Object changed) {
      int flags = this.flags;
      RefundBottomSection.content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }

   public RefundComposableRetrier(int flags) {
      this.flags = flags;
   }
}
