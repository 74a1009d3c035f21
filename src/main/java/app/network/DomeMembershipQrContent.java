/*
 * Stores the arguments for one DomeMembershipQrCard call, so the card can be run again later as a
 * two-argument composable function.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DomeMembershipQrContent implements Function2 {
   private boolean visible;
   private String title;
   private String subtitle;
   private Function0 onClick;
   private int changed;
   private int flags;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The invoke argument is ignored. The captured changed mask gets bit 1 set and goes through
      // updateChangedFlags, while flags passes through as it was stored.
      QrCardComposeKt.DomeMembershipQrCard(this.visible, this.title, this.subtitle, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
      return Unit.INSTANCE;
   }

   public DomeMembershipQrContent(boolean visible, String title, String subtitle, Function0 onClick, int changed, int flags) {
      this.visible = visible;
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.changed = changed;
      this.flags = flags;
   }

}
