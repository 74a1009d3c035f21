/*
 * Replays Title with a captured text and changed mask. The stored mask gets bit 1 and goes through
 * updateChangedFlags, which forces the title to run again, and the mask passed to invoke is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContentWrapper implements Function2 {
   private String text;
   private int changed;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      TitleComposeKt.Title(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }

   public StringContentWrapper(String text, int changed) {
      this.text = text;
      this.changed = changed;
   }

}
