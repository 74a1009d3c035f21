/*
 * Stores the text, enabled flag, click callback and masks of one SelectOptionsBottomButton call so
 * Compose can run it again. invoke passes them with the supplied composer to
 * SelectOptionsBottomButtonKt.SelectOptionsBottomButton and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringComposeFunction implements Function2 {
   private String text;
   private boolean enabled;
   private Function0 onClick;
   private int changed;
   private int flags;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text = this.text;
      boolean enabled = this.enabled;
      Function0 onClick = this.onClick;
      int changed = this.changed;
      int flags = this.flags;
      Composer composer = (Composer)composerArg;
      // changed | 1 sets the lowest bit before updateChangedFlags, so a captured 6 is passed as 7;
      // flags goes through unchanged.
      SelectOptionsBottomButtonKt.SelectOptionsBottomButton(text, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
      Unit result = Unit.INSTANCE;
      return result;
   }

   public StringComposeFunction(String text, boolean enabled, Function0 onClick, int changed, int flags) {
      this.text = text;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changed = changed;
      this.flags = flags;
   }
}
