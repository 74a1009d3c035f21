/*
 * Captures one SomeRankPeriodTop call, with its selection flag, click and change callbacks and
 * both masks, so invoking it with a composer replays that call; the incoming second argument is
 * not used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PeriodTopLambda implements Function2 {

   private boolean $isSelected;
   private Function0 $onClick;
   private Function1 $onChange;
   private int $$changed;
   private int $$default;


   public PeriodTopLambda(boolean $isSelected, Function0 $onClick, Function1 $onChange, int $$changed, int $$default) {
      this.$isSelected = $isSelected;
      this.$onClick = $onClick;
      this.$onChange = $onChange;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean isSelected = this.$isSelected;
      Function0 onClick = this.$onClick;
      Function1 onChange = this.$onChange;
      // OR-ing 1 sets the force bit so the replayed call runs its body; the mask then passes
      // through updateChangedFlags before the call.
      int changed = this.$$changed | 1;
      int defaults = this.$$default;
      Composer composer = (Composer)composerArg;
      SomeRankPeriodTopCompose.SomeRankPeriodTop(isSelected, onClick, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
      return Unit.INSTANCE;
   }
}
