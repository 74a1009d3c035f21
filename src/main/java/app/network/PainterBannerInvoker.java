/*
 * Re-invokes the PainterBanner composable with the modifier, label, painter, enabled flag,
 * callback and flags captured from one earlier call. This lets Compose run it again with whatever
 * composer it supplies.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PainterBannerInvoker implements Function2 {
    private Modifier modifier;
    private String label;
    private Painter painter;
    private boolean enabled;
    private Function0 onImageSelect;
    private int changed;
    private int defaults;

   public PainterBannerInvoker(Modifier modifier, String label, Painter painter, boolean enabled, Function0 onImageSelect, int changed, int defaults) {
      this.modifier = modifier;
      this.label = label;
      this.painter = painter;
      this.enabled = enabled;
      this.onImageSelect = onImageSelect;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The changed flags come from the stored value with bit 0 set and passed through
      // updateChangedFlags, not from changedArg. The defaults value is forwarded exactly as
      // stored.
      DomeStoreTagScreenKt.PainterBanner(this.modifier, this.label, this.painter, this.enabled,
              this.onImageSelect, (Composer)composer,
              RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
