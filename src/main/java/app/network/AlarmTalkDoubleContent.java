/*
 * A restart lambda for the price summary composable. It captures every argument of one
 * PriceSummary call: status, currency, amount, count, items, modifier and both Compose masks. When
 * invoked with a Composer it replays that call with the same values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.core.utils.essential.constant.Currency;

public final class AlarmTalkDoubleContent implements Function2 {
   private OrderStatus4 status;
   private Currency currency;
   private double amount;
   private long count;
   private ImmutableList items;
   private Modifier modifier;
   private int changed;
   private int defaults;

   public AlarmTalkDoubleContent(OrderStatus4 status, Currency currency, double amount, long count, ImmutableList items, Modifier modifier, int changed, int defaults) {
      this.status = status;
      this.currency = currency;
      this.amount = amount;
      this.count = count;
      this.items = items;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      OrderStatus4 status = this.status;
      Currency currency = this.currency;
      double amount = this.amount;
      long count = this.count;
      ImmutableList items = this.items;
      Modifier modifier = this.modifier;
      int changed = this.changed;
      int defaults = this.defaults;
      Composer composer = (Composer)composerArg;
      Integer flags = (Integer)flagsArg;
      // ORing in 1 sets the low force bit of the changed mask, so the replayed PriceSummary runs
      // instead of being skipped as unchanged. Compose's updateChangedFlags then prepares the mask
      // for the restarted call.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      // defaults is forwarded as captured, so parameters that took default values in the first
      // call keep taking them on replay.
      OrderItemContainerKt.PriceSummary(status, currency, amount, count, items, modifier, composer, updatedFlags, defaults);
      return Unit.INSTANCE;
   }
}
