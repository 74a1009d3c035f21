/*
 * Composable content lambda that calls PayInfoKt.payInfo again with the captured flag, pay-page
 * callback and Compose change and default masks, using the Composer it receives, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedCallbackContent implements Function2 {
   private boolean introduced;
   private Function0 goPayPage;
   private int changed;
   private int defaults;

   @Override
   public final Object invoke(Object o, Object o1) {
      // The low bit of changed is forced on before updateChangedFlags, while defaults passes
      // through as it is. o1 is ignored, and o must be a Composer or the cast throws.
      PayInfoKt.payInfo(this.introduced, this.goPayPage, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }

   public FlaggedCallbackContent(boolean introduced, Function0 goPayPage, int changed, int defaults) {
      this.introduced = introduced;
      this.goPayPage = goPayPage;
      this.changed = changed;
      this.defaults = defaults;
   }
}
