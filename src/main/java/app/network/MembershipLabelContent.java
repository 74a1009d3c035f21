/*
 * Captures a text, a float size and two ints for one MembershipLabel call, so the label can be
 * replayed as a two-argument composable.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MembershipLabelContent implements Function2 {
   private String text;
   private float size;
   private int flags;
   private int changed;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Here the field named flags is the one given bit 1 and passed through updateChangedFlags,
      // while the field named changed goes into the last position.
      QrCardComposeKt.MembershipLabel(this.text, this.size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
      return Unit.INSTANCE;
   }

   public MembershipLabelContent(String text, float size, int flags, int changed) {
      this.text = text;
      this.size = size;
      this.flags = flags;
      this.changed = changed;
   }

}
