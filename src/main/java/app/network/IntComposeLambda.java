/*
 * Restart lambda for SettlementInfoKt.SettlementInfo that keeps the call's flag word and replays
 * the call with the new Composer, returning Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntComposeLambda implements Function2 {
   private int changed;

   public IntComposeLambda(int changed) {
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int changed = this.changed;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // changed | 1 sets bit 0 before updateChangedFlags, so a stored 0 becomes 1 and 6 becomes 7.
      SettlementInfoKt.SettlementInfo(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
