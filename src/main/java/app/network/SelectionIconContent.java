/*
 * Composable content that shows a 16 dp check icon only when text is non-empty and secondary is
 * empty, and emits nothing in every other case. Each outcome uses its own replace group with a
 * distinct key, which lets recomposition switch cleanly between the icon and no output.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;

public final class SelectionIconContent implements Function2 {
   private String secondary;
   private String text;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text = this.text;
      String secondary = this.secondary;
      Composer composer = (Composer) composerArg;
      int changed = ((Integer) changedArg).intValue();
      // Skips the body only when the low two bits of changed equal 2 and no forced run is flagged.
      // skipToGroupEnd then keeps what the last run emitted.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1884186352, changed, -1, "net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.component.Mid.<anonymous>.<anonymous> (Mid.kt:241)");
         }

         // A null text throws NullPointerException at this check. An empty text produces only an
         // empty group.
         if (text.isEmpty()) {
            composer.startReplaceGroup(868088094);
            composer.endReplaceGroup();
         } else if (!text.isEmpty()) {
            composer.startReplaceGroup(868190239);
            // For example, text "X" with secondary "" draws the check icon, while secondary "Y"
            // yields an empty inner group. A null secondary throws here.
            if (secondary.isEmpty()) {
               composer.startReplaceGroup(868248178);
               IconKt.Icon_vlEVYhg(net.dravonix.designsystem.R.drawable.ic_check, androidx.compose.ui.unit.Dp.constructor_impl(16.0F), null, 0L, composer, 48, 12);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(868371186);
               composer.endReplaceGroup();
            }

            // Ends the outer group for the non-empty text case once its inner group has been
            // closed.
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(868410866);
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public SelectionIconContent(String text, String secondary) {
      this.text = text;
      this.secondary = secondary;
   }
}
