/*
 * Re-invokes the TradeScreen composable with thirteen content arguments captured from one earlier
 * call, so Compose can run it again on the composer it supplies. Two changed-flag ints travel with
 * them and are passed to TradeScreen as separate flag arguments.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradeScreenInvoker implements Function2 {
    private boolean isLoading;
    private boolean isError;
    private boolean isEmpty;
    private List trades;
    private List total;
    private List actionsTabs;
    private List tabAdditional;
    private Function1 label;
    private Function1 onTradeSelect;
    private Function1 onSearchChanged;
    private Function1 onInputChanged;
    private Function0 onAddDate;
    private Function0 onAddAction;
    private int changed;
    /**
     * Second changed-flag word. Unlike changed, it does not get bit 0 set before
     * updateChangedFlags.
     */
    private int changedExtra;

   public TradeScreenInvoker(boolean isLoading, boolean isError, boolean isEmpty, List trades, List total, List actionsTabs, List tabAdditional, Function1 label, Function1 onTradeSelect, Function1 onSearchChanged, Function1 onInputChanged, Function0 onAddDate, Function0 onAddAction, int changed, int changedExtra) {
      this.isLoading = isLoading;
      this.isError = isError;
      this.isEmpty = isEmpty;
      this.trades = trades;
      this.total = total;
      this.actionsTabs = actionsTabs;
      this.tabAdditional = tabAdditional;
      this.label = label;
      this.onTradeSelect = onTradeSelect;
      this.onSearchChanged = onSearchChanged;
      this.onInputChanged = onInputChanged;
      this.onAddDate = onAddDate;
      this.onAddAction = onAddAction;
      this.changed = changed;
      this.changedExtra = changedExtra;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The argument order must match TradeScreen exactly. Three adjacent booleans, four Lists and
      // four Function1s would swap silently if reordered.
      DomeStoreTagScreenKt.TradeScreen(this.isLoading, this.isError, this.isEmpty, this.trades,
              this.total, this.actionsTabs, this.tabAdditional, this.label, this.onTradeSelect,
              this.onSearchChanged, this.onInputChanged, this.onAddDate, this.onAddAction, (Composer)composer,
              RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
              RecomposeScopeImplKt.updateChangedFlags(this.changedExtra));
      return Unit.INSTANCE;
   }
}
