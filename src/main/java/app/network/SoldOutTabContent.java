/*
 * Composable content for the sold-out tab. It gathers every option from all sold-out groups in the
 * UI state and counts those reporting sold out. It then shows a ConfirmBottomSheet for
 * TabKind.SOLD_OUT with that count and the captured done and dismiss callbacks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SoldOutTabContent implements Function2 {
  private SoldOutUiState $uiState;
  private Function0 $onSoldOutDoneClick;
  private Function0 $onSoldOutDismiss;

  public SoldOutTabContent(SoldOutUiState uiState, Function0 onSoldOutDoneClick, Function0 onSoldOutDismiss) {
    this.$uiState = uiState;
    this.$onSoldOutDoneClick = onSoldOutDoneClick;
    this.$onSoldOutDismiss = onSoldOutDismiss;
  }

  public final Object invoke(Object composer, Object changed) {
    SoldOutUiState $uiState = this.$uiState;
    Function0 $onSoldOutDoneClick = this.$onSoldOutDoneClick;
    Function0 $onSoldOutDismiss = this.$onSoldOutDismiss;
    Composer $composer = (Composer)composer;
    int $changed = ((Integer)changed).intValue();
    int soldOutOptionCount = 0;
    // Compose may skip this body when the low two bits of $changed equal 2, meaning no input
    // changed. The else branch then skips the group.
    if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 0x1)) {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(-1939545923, $changed, -1, "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.rememberTabContent.<anonymous> (DomeGoodDetailSoldOutByOptionScreen.kt:112)");
      TabKind tabKind = TabKind.SOLD_OUT;
      Iterable<SoldOutOptionGroupModel> groups = (Iterable)$uiState.getSoldOutGroups();
      // Flattens the groups into one list so sold-out options are counted across all groups. For
      // example, a group with one sold-out option and a group with two gives 3.
      Collection options = new ArrayList<>();
      for (SoldOutOptionGroupModel group : groups) {
        CollectionsKt.addAll(options, (Iterable)group.getOptions());
      }
      List<SoldOutOptionModel> allOptions = (List)options;
      // With no groups, or only empty groups, the count stays 0.
      if (!allOptions.isEmpty()) {
        for (SoldOutOptionModel option : allOptions) {
          // The count is an int. If it wraps past Integer.MAX_VALUE it turns negative and raises
          // the overflow error instead of passing a wrong count.
          if (option.isSoldOut() && ++soldOutOptionCount < 0)
            CollectionsKt.throwCountOverflow();
        }
      }
      ConfirmBottomSheetKt.ConfirmBottomSheet(tabKind, soldOutOptionCount, null, $onSoldOutDoneClick, $onSoldOutDismiss, $composer, 6, 4);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd();
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
