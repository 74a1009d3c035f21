/*
 * Holds one composable lambda, built in the static initializer, that draws a vertical column of
 * four text-and-bullet pairs taken from string resources. BottomContentInvoker routes each call of
 * that lambda to bottomContent. bottomContent skips when the change flags allow it. Otherwise it
 * opens a layout node, writes the column's measure policy, composition locals, key hash and
 * modifier onto it, and emits the eight children in order before closing the node. getContent
 * hands the stored lambda to callers.
 */
package app.network;

import net.dravonix.ssmarket.R;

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
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.LabeledTextKt;
import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class RefundBottomSingletons {
   public static final RefundBottomSingletons INSTANCE = new RefundBottomSingletons();
   /**
    * Assigned only in the static block, with key -1594090216, the same key that bottomContent
    * reports to traceEventStart.
    */
   private static Function2<Composer, Integer, Unit> content;

   static {
      // BottomContentInvoker carries no state; each call is forwarded to bottomContent with the
      // composer and unboxed flags.
      content = (Function2) ComposableLambdaKt.composableLambdaInstance(-1594090216, false, new BottomContentInvoker());
   }

   static final Unit bottomContent(Composer composer, int changed) {
      // The body runs unless the low two bits of changed equal 2 and no forced run is flagged. For
      // example, changed 2 gives (2 & 3) != 2 false and 2 & 1 = 0, so the composer may skip;
      // changed 3 gives 3 & 1 = 1.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1594090216, changed, -1, "net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.component.ComposableSingletons$BottomKt.lambda$-1594090216.<anonymous> (Bottom.kt:52)");
         }

         // Children are spaced 8 dp apart vertically and, through the measure policy built next,
         // aligned to the start edge.
         Arrangement.Vertical spacing = (Arrangement.Vertical) Arrangement.INSTANCE.spacedBy_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(8.0F));
         Modifier modifier = (Modifier) Modifier.Companion_2;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion_2.getStart(), composer, 6);
         // The composite key hash arrives as a long and is folded to an int with Long.hashCode
         // before it is stored on the node.
         int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
         // invalidApplier is called when getApplier does not return an Applier, for example when
         // it is null.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // This call is paired with endNode after the last child. In between, a new node is
         // created while inserting for the first time, and the existing node is reused on
         // recomposition.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // The setters write the measure policy, composition locals, key hash and modifier onto
         // the current node. The deactivated-node assertion is reconciled before the modifier is
         // set.
         Composer updater = Updater.constructor_impl(composer);
         Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
         Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
         Updater.set_impl_2(updater, keyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
         Updater.reconcile_impl(updater, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
         Updater.set_impl_2(updater, materialized, ComposeUiNode.Companion_2.getSetModifier());
         ColumnScope scope = (ColumnScope) ColumnScopeInstance.INSTANCE;
         // Four pairs follow. Each is a line of text using font getB3r13 and color getG80, then a
         // bullet line from the next resource, covering loc_jennie_115 through loc_jennie_122 in
         // order.
         String text = StringResources_androidKt.stringResource(PaymentR.string.loc_jennie_115, composer, 0);
         long color = DravonixColor.INSTANCE.getG80_0d7_KjU();
         TextKt.DravonixText_gEtkOrQ(text, DravonixFont.INSTANCE.getB3r13(composer, DravonixFont.$stable), null, color, 0, 0, null, composer, 0, 116);
         LabeledTextKt.labeledTextBullet01_uDo3WH8(StringResources_androidKt.stringResource(PaymentR.string.loc_jennie_116, composer, 0), null, null, 0L, false, composer, 0, 30);
         // text and color are reused for each pair, and the color is read again from the theme
         // color holder every time.
         text = StringResources_androidKt.stringResource(PaymentR.string.loc_jennie_117, composer, 0);
         color = DravonixColor.INSTANCE.getG80_0d7_KjU();
         TextKt.DravonixText_gEtkOrQ(text, DravonixFont.INSTANCE.getB3r13(composer, DravonixFont.$stable), null, color, 0, 0, null, composer, 0, 116);
         LabeledTextKt.labeledTextBullet01_uDo3WH8(StringResources_androidKt.stringResource(PaymentR.string.loc_jennie_118, composer, 0), null, null, 0L, false, composer, 0, 30);
         text = StringResources_androidKt.stringResource(PaymentR.string.loc_jennie_119, composer, 0);
         color = DravonixColor.INSTANCE.getG80_0d7_KjU();
         TextKt.DravonixText_gEtkOrQ(text, DravonixFont.INSTANCE.getB3r13(composer, DravonixFont.$stable), null, color, 0, 0, null, composer, 0, 116);
         LabeledTextKt.labeledTextBullet01_uDo3WH8(StringResources_androidKt.stringResource(PaymentR.string.loc_jennie_120, composer, 0), null, null, 0L, false, composer, 0, 30);
         text = StringResources_androidKt.stringResource(PaymentR.string.loc_jennie_121, composer, 0);
         color = DravonixColor.INSTANCE.getG80_0d7_KjU();
         TextKt.DravonixText_gEtkOrQ(text, DravonixFont.INSTANCE.getB3r13(composer, DravonixFont.$stable), null, color, 0, 0, null, composer, 0, 116);
         LabeledTextKt.labeledTextBullet01_uDo3WH8(StringResources_androidKt.stringResource(PaymentR.string.loc_jennie_122, composer, 0), null, null, 0L, false, composer, 0, 30);
         // Closes the node opened by startReusableNode, so every text and bullet above becomes a
         // child of this column.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // In the skipped case nothing is emitted, and the composer keeps the column produced by
         // the earlier run.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the lambda built in the static block; the field is assigned nowhere else.
    */
   public static Function2<Composer, Integer, Unit> getContent() {
      return content;
   }
}
