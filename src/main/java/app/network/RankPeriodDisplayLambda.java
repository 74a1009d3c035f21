package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures one PeriodToggle call, with its flag, toggle callback and both masks, so invoking it
 * with a composer replays that call; the second argument is ignored.
 */
public final class RankPeriodDisplayLambda implements Function2 {

   private boolean $isNew;
   private Function1 $onToggle;
   private int $$changed;
   private int $$default;


   public RankPeriodDisplayLambda(boolean $isNew, Function1 $onToggle, int $$changed, int $$default) {
      this.$isNew = $isNew;
      this.$onToggle = $onToggle;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean isNew = this.$isNew;
      Function1 onToggle = this.$onToggle;
      // Bit 0 forces the replayed call to run rather than skip; the mask then passes through
      // updateChangedFlags.
      int changed = this.$$changed | 1;
      int defaults = this.$$default;
      Composer composer = (Composer)composerArg;
      PeriodToggleKt.PeriodToggle(isNew, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
      return Unit.INSTANCE;
   }
}
