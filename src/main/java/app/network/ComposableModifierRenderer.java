/*
 * Restart lambda that replays one placeholder call with the captured modifier and flag values
 * against whatever composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableModifierRenderer implements Function2 {
   private Modifier modifier;
   private int changed;
   private int defaults;

   public ComposableModifierRenderer(Modifier modifier, int changed, int defaults) {
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only the first bit of changed is forced on before updateChangedFlags; defaults passes
      // unchanged, and invoke's own flag argument is ignored.
      SomePayListGoodsContainerComposeKt.placeholder(
         this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults
      );
      return Unit.INSTANCE;
   }
}
