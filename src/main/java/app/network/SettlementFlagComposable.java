/*
 * Restart lambda for TitleKt.Title. It captures the title, the selection state, the click callback
 * and two flag words when built. On invoke it replays the call with the new Composer and returns
 * Unit.INSTANCE. The fields are assigned only in the constructor, so every replay passes identical
 * arguments.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettlementFlagComposable implements Function2 {
   private String title;
   private boolean selected;
   private Function0 onClick;
   private int changed;
   private int changed2;

   public SettlementFlagComposable(String title, boolean selected, Function0 onClick, int changed, int changed2) {
      this.title = title;
      this.selected = selected;
      this.onClick = onClick;
      this.changed = changed;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String title = this.title;
      boolean selected = this.selected;
      Function0 onClick = this.onClick;
      int changed = this.changed;
      int changed2 = this.changed2;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Only the first flag word is ORed with 1 and normalized, for example 2 becomes 3; changed2
      // is forwarded exactly as stored.
      TitleKt.Title(title, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
      return Unit.INSTANCE;
   }
}
