/*
 * Re-invokes the TradeList composable with the trade list, selection callback and changed flags
 * captured from one earlier call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradeListInvoker implements Function2 {
    private List trades;
    private Function1 onTradeSelect;
    private int changed;

   public TradeListInvoker(List trades, Function1 onTradeSelect, int changed) {
      this.trades = trades;
      this.onTradeSelect = onTradeSelect;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Stored changed flags get bit 0 set and pass through updateChangedFlags before reaching
      // TradeList.
      DomeStoreTagScreenKt.TradeList(this.trades, this.onTradeSelect, (Composer)composer,
              RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
