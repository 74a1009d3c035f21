/*
 * Re-invokes the DomeStoreTagScreen composable with the modifier, title, image URL and flags
 * captured from one call, using the composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    private Modifier modifier;
    private String title;
    private String imageUrl;
    private int changed;
    private int defaults;

   public ScreenContentInvoker(Modifier modifier, String title, String imageUrl, int changed, int defaults) {
      this.modifier = modifier;
      this.title = title;
      this.imageUrl = imageUrl;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Stored changed flags get bit 0 set and pass through updateChangedFlags; defaults is
      // forwarded unchanged.
      DomeStoreTagScreenKt.DomeStoreTagScreen(this.modifier, this.title, this.imageUrl,
              (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
