/*
 * A restart lambda for PriceItem. It captures a currency, a long count, a double amount, a
 * modifier and the Compose masks, then replays PriceItem with them in that same order whenever it
 * is invoked with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlarmTalkLongContent implements Function2 {
   private Currency currency;
   private long count;
   private double amount;
   private Modifier modifier;
   private int changed;
   private int defaults;

   public AlarmTalkLongContent(Currency currency, long count, double amount, Modifier modifier, int changed, int defaults) {
      this.currency = currency;
      this.count = count;
      this.amount = amount;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Currency currency = this.currency;
      long count = this.count;
      double amount = this.amount;
      Modifier modifier = this.modifier;
      int changed = this.changed;
      int defaults = this.defaults;
      Composer composer = (Composer)composerArg;
      Integer flags = (Integer)flagsArg;
      // changed | 1 forces PriceItem to run on replay instead of being skipped as unchanged.
      // updateChangedFlags prepares that mask for the restarted call.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      OrderItemContainerKt.PriceItem(currency, count, amount, modifier, composer, updatedFlags, defaults);
      return Unit.INSTANCE;
   }
}
