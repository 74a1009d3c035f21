/*
 * Composable body of the payment history screen, called with a Composer and a changed-flags int.
 * When it must run, it emits one column layout node whose children are stacked top to bottom. The
 * first child is a top bar whose back action is onBackClick. The second is an infinite list of
 * uiState.items that calls onLoadMore and renders each row through PaymentListItemContent built
 * from onPaymentClick. When the composer allows skipping, it jumps to the group end and reuses the
 * previous output.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteListComposeKt;
import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaymentHistoryScreenContent implements Function2 {
  public PaymentHistoryScreenContent(Function0 onBackClick, PaymentHistoryUiState uiState,
      Function0 onLoadMore, Function0 onPaymentClick) {
    this.onBackClick = onBackClick;
    this.uiState = uiState;
    this.onLoadMore = onLoadMore;
    this.onPaymentClick = onPaymentClick;
  }

  private Function0 onBackClick;

  private PaymentHistoryUiState uiState;

  private Function0 onLoadMore;

  private Function0 onPaymentClick;

  @Override
  public final Object invoke(Object p1, Object p2) {
    final Function0 onBackClick = this.onBackClick;
    final PaymentHistoryUiState uiState = this.uiState;
    final Function0 onLoadMore = this.onLoadMore;
    final Function0 onPaymentClick = this.onPaymentClick;
    Composer composer = (Composer) p1;
    int changed = ((Integer) p2).intValue();
    // The low two bits of changed say whether the inputs changed. For example, changed = 2 gives
    // (2 & 3) == 2, so the first argument is false and the composer may skip; changed = 0 or 3
    // gives true, so the body runs.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      // Tracing is opened only while a trace is in progress and is closed under the same check
      // after endNode, so the two calls stay paired.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1257047175, changed, -1, "net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory.SomeMbsPaymentHistoryScreen.<anonymous> (SomeMbsPaymentHistoryScreen.kt:43)");
      }
      Modifier modifier = Modifier.Companion;
      // Top arrangement with start alignment: children are placed from the top edge, left-aligned
      // in left-to-right layouts.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      // Long.hashCode folds the 64-bit composite key into the int that the node's key-hash setter
      // takes.
      int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      if (!((composer.getApplier() instanceof Applier))) {
        ComposablesKt.invalidApplier();
      }
      // On first composition a new node is built with the constructor; on recomposition the node
      // already at this position is reused. Both paths are closed by endNode below.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Composer nodeComposer = Updater.constructor_impl(composer);
      Updater.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      // set_impl_2 writes the key hash and the other values when the node is new and updates
      // them whenever they change.
      Updater.set_impl_2(nodeComposer, currentCompositeKeyHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
      Updater.reconcile_impl(nodeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      Updater.set_impl_2(nodeComposer, modifierMaterialized, ComposeUiNode.Companion.getSetModifier());
      ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
      // Nulls and zeros fill the bar's optional arguments. The title is resolved from a string
      // resource on each composition, so it follows the current locale and configuration.
      CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_zaijian_201, composer, 0), 0L, 0L, 0, 0L, onBackClick, null, composer, 0, 189);
      // The item list is passed with onLoadMore and zero content padding on all sides. Each row is
      // composed by a PaymentListItemContent that wraps onPaymentClick.
      InfiniteListComposeKt.InfiniteList((List) uiState.items, onLoadMore, null, null, PaddingKt.PaddingValues_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(0.0F)), null, 0, null, new PaymentListItemContent(onPaymentClick), composer, 24576, 236);
      composer.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Skipped path: nothing is emitted, and the node from the previous composition stays as it
      // is.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
