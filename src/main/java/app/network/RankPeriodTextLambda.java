package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures one PeriodToggleOption call, with its text, selection flag, modifier, click callback
 * and both masks, so invoking it with a composer replays it; the incoming second argument is not
 * used.
 */
public final class RankPeriodTextLambda implements Function2 {

   private String $text;
   private boolean $selected;
   private Modifier $modifier;
   private Function0 $onClick;
   private int $$changed;
   private int $$default;


   public RankPeriodTextLambda(String $text, boolean $selected, Modifier $modifier, Function0 $onClick, int $$changed, int $$default) {
      this.$text = $text;
      this.$selected = $selected;
      this.$modifier = $modifier;
      this.$onClick = $onClick;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text = this.$text;
      boolean selected = this.$selected;
      Modifier modifier = this.$modifier;
      Function0 onClick = this.$onClick;
      // OR-ing 1 sets the force bit so the replayed option runs its body instead of skipping; the
      // mask then passes through updateChangedFlags.
      int changed = this.$$changed | 1;
      int defaults = this.$$default;
      Composer composer = (Composer)composerArg;
      PeriodToggleKt.PeriodToggleOption(text, selected, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
      return Unit.INSTANCE;
   }
}
