/*
 * Restart lambda that calls TopButtonKt.topButton again with a Modifier, an activation flag, a
 * style resource id, text and a navigation callback, plus the Compose masks, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedTextContent implements Function2 {
   private Modifier modifier;
   private boolean isActivated;
   private int styleRes;
   private String text;
   private Function0 goToPage;
   private int changed;
   private int defaults;

   @Override
   public final Object invoke(Object o, Object o1) {
      // The argument order must match topButton: modifier, isActivated, styleRes, text, goToPage,
      // Composer, updated flags, defaults. changed | 1 sets the low bit before updateChangedFlags,
      // and o1 is unused.
      TopButtonKt.topButton(this.modifier, this.isActivated, this.styleRes, this.text, this.goToPage, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }

   public ModifiedTextContent(Modifier modifier, boolean isActivated, int styleRes, String text, Function0 goToPage, int changed, int defaults) {
      this.modifier = modifier;
      this.isActivated = isActivated;
      this.styleRes = styleRes;
      this.text = text;
      this.goToPage = goToPage;
      this.changed = changed;
      this.defaults = defaults;
   }
}
