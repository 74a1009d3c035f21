/*
 * Restart lambda that calls ProfileImageKt.profileImage again with a captured string and a click
 * callback plus the Compose masks, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextWithCallbackContent implements Function2 {
   private String point;
   private Function0 onClick;
   private int changed;
   private int defaults;

   @Override
   public final Object invoke(Object o, Object o1) {
      // changed | 1 goes through updateChangedFlags, defaults is passed unchanged, o1 is ignored,
      // and o must be a Composer.
      ProfileImageKt.profileImage(this.point, this.onClick, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }

   public TextWithCallbackContent(String point, Function0 onClick, int changed, int defaults) {
      this.point = point;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }
}
