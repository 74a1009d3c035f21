/*
 * Holds three composable tooltip lambdas as process-wide singletons that are built once in the
 * static initializer. Each lambda wraps an adapter whose invoke calls back into the matching
 * static method here, which draws a CommonComposeTooltipKt.Tooltip or skips its group. Callers get
 * the lambdas only through the three static getters.
 */
package app.network;

import net.dravonix.ssmarket.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.tooltip.CommonComposeTooltipKt;

public final class ComposableSingletons3 {
   public static final ComposableSingletons3 INSTANCE;
   private static Function2<Composer, Integer, Unit> deleteTooltipLambda;
   private static Function2<Composer, Integer, Unit> loadingTooltipLambda;
   private static Function2<Composer, Integer, Unit> tooltipTextLambda;

   static {
      // INSTANCE is assigned before the lambdas; each lambda is created untracked (second argument
      // false) with the same key its method later passes to traceEventStart, for example
      // -1226295875 for deleteTooltip.
      ComposableSingletons3 instance = new ComposableSingletons3();
      INSTANCE = instance;
      deleteTooltipLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1226295875, false, new DeleteTooltipComposableAdapter());
      tooltipTextLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-624661658, false, new TooltipTextComposableAdapter());
      loadingTooltipLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1061238277, false, new TooltipLoadingComposableAdapter());
   }

   /**
    * Runs unless the composer allows skipping: with changed = 2, changed & 3 is 2, so the first
    * argument is false and the composer may skip to the group end; with changed = 0 or 1 the first
    * argument is true and the tooltip is drawn.
    */
   static final Unit deleteTooltip(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The trace start and end calls are guarded by the same check and must stay paired, or
         // the trace sections would not nest.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1226295875, changed, -1, "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.ComposableSingletons\u0024DomeOrderDetailActivityKt.lambda\u0024-1226295875.<anonymous> (DomeOrderDetailActivity.kt:169)");
         }

         String text = "\ubcf4\uad00\uc774 \ud544\uc694 \uc5c6\ub294 \uc8fc\ubb38\uc11c\ub294\n\uc0ad\uc81c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.";
         // Differs from loadingTooltip only in its text, the fourth argument (-16 here, 24 there)
         // and its alignment (End here, Start there); both pass the same trailing flags.
         CommonComposeTooltipKt.Tooltip(null, text, false, -16, null, 0, Alignment.Companion.getEnd(), null, composer, 1576368, 177);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // Unit.INSTANCE is returned because the Kotlin Function2 contract needs a value back.
      return Unit.INSTANCE;
   }

   static final Unit loadingTooltip(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1061238277, changed, -1, "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.ComposableSingletons\u0024DomeOrderDetailActivityKt.lambda\u00241061238277.<anonymous> (DomeOrderDetailActivity.kt:185)");
         }

         String text = "\uc0c1\uc810\uba85\uc744 \ud074\ub9ad\ud558\uc2dc\uba74 \ud574\ub2f9 \uc0c1\uc810 \n\uc815\ubcf4\ub97c \ud655\uc778\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.";
         CommonComposeTooltipKt.Tooltip(null, text, false, 24, null, 0, Alignment.Companion.getStart(), null, composer, 1576368, 177);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   static final Unit tooltipText(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-624661658, changed, -1, "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.ComposableSingletons\u0024DomeOrderDetailActivityKt.lambda\u0024-624661658.<anonymous> (DomeOrderDetailActivity.kt:178)");
         }

         // The text is looked up from resources each time the body runs, not cached, and the
         // Tooltip call leaves the alignment null and passes different trailing flags from the
         // other two tooltips.
         String text = AppUtils.getString(R.string.loc_text_2601);
         CommonComposeTooltipKt.Tooltip(null, text, false, 0, null, 0, null, null, composer, 384, 249);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * The three getters return the fields set once in the static initializer; no shown code writes
    * them again.
    */
   public static Function2<Composer, Integer, Unit> getDeleteTooltipLambda() {
      return deleteTooltipLambda;
   }

   public static Function2<Composer, Integer, Unit> getLoadingTooltipLambda() {
      return loadingTooltipLambda;
   }

   public static Function2<Composer, Integer, Unit> getTooltipTextLambda() {
      return tooltipTextLambda;
   }
}
