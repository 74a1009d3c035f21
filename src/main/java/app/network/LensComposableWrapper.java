/*
 * Captures every argument of one LensTopBarKt.LensTopBar call so Compose can run it again with a
 * new composer. invoke replays the stored flags, modifier, two longs, back callback and content
 * with the composer it is given, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LensComposableWrapper implements Function2 {
   private int flags;
   private Modifier modifier;
   private long offsetX;
   private long offsetY;
   private Function0 onBack;
   private Function2 content;
   private int changed;
   private int defaults;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int flags = this.flags;
      Modifier modifier = this.modifier;
      long offsetX = this.offsetX;
      long offsetY = this.offsetY;
      Function0 onBack = this.onBack;
      Function2 content = this.content;
      int changed = this.changed;
      int defaults = this.defaults;
      Composer composer = (Composer)composerArg;
      // Bit 0 of the captured changed mask is set before updateChangedFlags, so a captured 4 is
      // passed in as 5; defaults goes through unchanged, and invoke's own second argument is not
      // read.
      LensTopBarKt.LensTopBar(flags, modifier, offsetX, offsetY, onBack, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      Unit result = Unit.INSTANCE;
      return result;
   }

   public LensComposableWrapper(int flags, Modifier modifier, long offsetX, long offsetY, Function0 onBack, Function2 content, int changed, int defaults) {
      this.flags = flags;
      this.modifier = modifier;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.onBack = onBack;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }
}
