/*
 * Keeps one shared composable lambda that shows a tooltip with localized text. The lambda is
 * created once when the class loads and is exposed through getLambda$853924850().
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.tooltip.CommonComposeTooltipKt;

public final class ComposableSingletons11 {
   public static final ComposableSingletons11 INSTANCE;
   private static Function2<Composer, Integer, Unit> lambda$853924850;

   static final Unit TooltipContent(Composer composer, int changed) {
      // Executes the body unless the low two bits of changed equal 2 and the composer allows
      // skipping; bit 0 is passed as the force signal.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(853924850, changed, -1, "net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.ComposableSingletons$SomeOrderDetailActivityForSSDKt.lambda$853924850.<anonymous> (SomeOrderDetailActivityForSSD.kt:102)");
         }
         CommonComposeTooltipKt.Tooltip(null, LocalizedStrings.get(LocaleResources.string.loc_text_2601), false, 0, null, 0, null, null, composer, 384, 249);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping leaves the previously emitted tooltip in place.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public static Function2<Composer, Integer, Unit> getLambda$853924850() {
      return lambda$853924850;
   }

   static {
      INSTANCE = new ComposableSingletons11();
      // Wraps TooltipContentLambda2, which calls TooltipContent, under the same key that the trace
      // start uses.
      lambda$853924850 = (Function2)ComposableLambdaKt.composableLambdaInstance(853924850, false, new TooltipContentLambda2());
   }
}
