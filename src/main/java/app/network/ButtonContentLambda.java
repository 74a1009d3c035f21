/*
 * Holds a click handler and its Compose masks, so that VideoInactiveReasonBannerKt.ButtonContent
 * can be called again through Function2 with a fresh Composer. Each invoke returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
   private Function0 onClick;
   private int changed;
   private int defaultBits;

   public ButtonContentLambda(Function0 onClick, int changed, int defaultBits) {
      this.onClick = onClick;
      this.changed = changed;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerObject, Object flagsObject) {
      Function0 onClick = this.onClick;
      int changed = this.changed;
      int defaultBits = this.defaultBits;
      Composer composer = (Composer)composerObject;
      Integer flags = (Integer)flagsObject;
      // changed is OR-ed with 1 and then passed through updateChangedFlags, while defaultBits is
      // passed unchanged. For example, a stored changed of 0 is sent as updateChangedFlags(1).
      VideoInactiveReasonBannerKt.ButtonContent(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
      return Unit.INSTANCE;
   }
}
