/*
 * Holds two shared composable lambdas for a price pane: one draws a title, the other a column of
 * two description texts. Each is built once in a static field around an adapter that calls the
 * static body methods here, and the getters hand out that same instance. Both bodies ask the
 * composer whether to run, and otherwise skip their group.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DomeUploadInputPriceSingletons {
   public static final DomeUploadInputPriceSingletons INSTANCE = new DomeUploadInputPriceSingletons();
   /**
    * The key passed here matches the one used in PriceLabel's trace start; false marks the lambda
    * as not tracked.
    */
   private static Function2<Composer, Integer, Unit> priceLabelLambda = (Function2)ComposableLambdaKt.composableLambdaInstance(
      -790161238,
      false,
      new PriceLabelLambda()
   );
   private static Function2<Composer, Integer, Unit> priceInputLambda = (Function2)ComposableLambdaKt.composableLambdaInstance(
      1886823272,
      false,
      new PriceInputLambda()
   );

   /**
    * Body for the title lambda. Example: changed 0 gives (0 & 3) != 2 true, so the composer is
    * asked to run it; changed 2 gives false, leaving the composer free to skip and keep the
    * previous output.
    */
   static final Unit PriceLabel(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-790161238, changed, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.ComposableSingletons$DomeUploadInputPricePaneKt.lambda$-790161238.<anonymous> (DomeUploadInputPricePane.kt:78)");
         }

         InputTitle.draw("가격", true, null, composer, 54, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping reuses what this group emitted last time, so nothing is drawn again.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Body for the input lambda: emits one layout node measured as a column, with children stacked
    * from the top and aligned to the start.
    */
   static final Unit PriceInput(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1886823272, changed, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.ComposableSingletons$DomeUploadInputPricePaneKt.lambda$1886823272.<anonymous> (DomeUploadInputPricePane.kt:94)");
         }

         Modifier modifier = (Modifier)Modifier.Companion;
         MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
         // stored on the node.
         int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         // Reports an invalid applier unless the composer's applier is an Applier.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // A new node is created only while the composer is inserting; otherwise the node already
         // at this position is reused.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // Measure policy, locals, key hash and modifier are applied to the node in this order;
         // each is set at creation and again when it differs.
         Composer updater = Updater.constructor_impl(composer);
         Updater.set_impl_2(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Updater.set_impl_2(updater, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Updater.reconcile_impl(updater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Updater.set_impl_2(updater, materialized, ComposeUiNode.Companion.getSetModifier());
         ColumnScope scope = (ColumnScope)ColumnScopeInstance.INSTANCE;
         Description.render("판매 가격을 정확히 입력해 주세요. 허위 정보 등록 시, 정책에 따라 조치될 수 있습니다.", null, composer, 6, 2);
         Description.render("세일 상품은 신상배송 대상에서 제외됩니다.", null, composer, 6, 2);
         // Closes the node started above; the two description texts must stay between
         // startReusableNode and this call to become its children.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Function2<Composer, Integer, Unit> getPriceLabelLambda() {
      return priceLabelLambda;
   }

   public static Function2<Composer, Integer, Unit> getPriceInputLambda() {
      return priceInputLambda;
   }
}
