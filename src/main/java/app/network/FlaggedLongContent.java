/*
 * Content lambda that calls CashInfoKt.cashInfo again with a captured flag, a long money amount, a
 * charge-page callback and the Compose masks, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedLongContent implements Function2 {
   private boolean introduced;
   private long money;
   private Function0 goChargePage;
   private int changed;
   private int defaults;

   @Override
   public final Object invoke(Object o, Object o1) {
      // This follows the same flag handling as the other restart lambdas: changed | 1 goes through
      // updateChangedFlags, defaults is unchanged, o1 is unused, and money is passed as a
      // primitive long.
      CashInfoKt.cashInfo(this.introduced, this.money, this.goChargePage, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }

   public FlaggedLongContent(boolean introduced, long money, Function0 goChargePage, int changed, int defaults) {
      this.introduced = introduced;
      this.money = money;
      this.goChargePage = goChargePage;
      this.changed = changed;
      this.defaults = defaults;
   }
}
