/*
 * Restart lambda for DomeCounterScreen.Content. It holds the counter state, the enabled flag, five
 * callbacks and two flag words given at construction, and replays the call with the Composer
 * passed to invoke. The callbacks are forwarded without being called here, so whether any of them
 * runs is up to Content. The return value is always Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettlementScreenLambda implements Function2 {
   private CounterState2 counterState;
   private boolean enabled;
   private Function0 onPrimary;
   private Function0 onSecondary;
   private Function0 onTertiary;
   private Function1 onValueChange;
   private Function0 onDone;
   private int changed;
   /**
    * Passed through untouched, unlike changed, which is ORed with 1 and normalized.
    */
   private int changedDefault;

   public SettlementScreenLambda(CounterState2 counterState, boolean enabled, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function1 onValueChange, Function0 onDone, int changed, int changedDefault) {
      this.counterState = counterState;
      this.enabled = enabled;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.onValueChange = onValueChange;
      this.onDone = onDone;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      CounterState2 counterState = this.counterState;
      boolean enabled = this.enabled;
      Function0 onPrimary = this.onPrimary;
      Function0 onSecondary = this.onSecondary;
      Function0 onTertiary = this.onTertiary;
      Function1 onValueChange = this.onValueChange;
      Function0 onDone = this.onDone;
      int changed = this.changed;
      int changedDefault = this.changedDefault;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Argument order mirrors the constructor. changed | 1 forces bit 0, so a stored 0 arrives as
      // updateChangedFlags(1), while changedDefault keeps its original value.
      DomeCounterScreen.Content(counterState, enabled, onPrimary, onSecondary, onTertiary, onValueChange, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefault);
      return Unit.INSTANCE;
   }
}
