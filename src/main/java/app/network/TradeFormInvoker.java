/*
 * Re-invokes the TradeForm composable with the ten content arguments and two flag values captured
 * from one earlier call. When invoked, it calls TradeForm again on the supplied composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradeFormInvoker implements Function2 {
    /**
     * Fields mirror TradeForm's parameter order. Neighbouring parameters share types (List,
     * Function1), so any mismatch between the constructor and invoke would swap values without a
     * compile error.
     */
    private boolean tradeName;
    private List tradePrice;
    private Function1 label;
    private List rowId;
    private Function1 onRefresh;
    private List labels;
    private Function1 onTabSelect;
    private List tabs;
    private Function1 onOptionSelect;
    private Modifier modifier;
    private int changed;
    private int defaults;

   public TradeFormInvoker(boolean tradeName, List tradePrice, Function1 label, List rowId, Function1 onRefresh, List labels, Function1 onTabSelect, List tabs, Function1 onOptionSelect, Modifier modifier, int changed, int defaults) {
      this.tradeName = tradeName;
      this.tradePrice = tradePrice;
      this.label = label;
      this.rowId = rowId;
      this.onRefresh = onRefresh;
      this.labels = labels;
      this.onTabSelect = onTabSelect;
      this.tabs = tabs;
      this.onOptionSelect = onOptionSelect;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Changed flags are the stored value with bit 0 set, passed through updateChangedFlags;
      // defaults goes through as stored.
      DomeStoreTagScreenKt.TradeForm(this.tradeName, this.tradePrice, this.label, this.rowId, this.onRefresh,
              this.labels, this.onTabSelect, this.tabs, this.onOptionSelect, this.modifier,
              (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
