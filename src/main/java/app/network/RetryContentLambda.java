/*
 * Lets Compose re-run RetryContentKt.RetryContent with the same retry callback, change flags and
 * default mask, using the Composer it is handed.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryContentLambda implements Function2 {
   private int field$changed;
   private int field$defaultBits;
   private Function0 field$onRetry;

   public RetryContentLambda(final Function0 field$onRetry, final int field$changed, final int field$defaultBits) {
      this.field$onRetry = field$onRetry;
      this.field$changed = field$changed;
      this.field$defaultBits = field$defaultBits;
   }

   @Override
   public Object invoke(final Object p1, final Object p2) {
      Composer composer = (Composer) p1;
      // Sets bit 0 of field$changed first, so 0 becomes 1; field$defaultBits passes through
      // unchanged.
      RetryContentKt.RetryContent(this.field$onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.field$changed | 1), this.field$defaultBits);
      return Unit.INSTANCE;
   }
}
