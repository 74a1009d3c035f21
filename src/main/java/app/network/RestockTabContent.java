/*
 * Composable content for the restock tab. It counts the restock options marked selected in the UI
 * state and shows a ConfirmBottomSheet for TabKind.RESTOCK with that count. The done and dismiss
 * callbacks are forwarded to the sheet unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RestockTabContent implements Function2 {
  private SoldOutUiState $uiState;
  private Function0 $onRestockDoneClick;
  private Function0 $onRestockDismiss;

  public RestockTabContent(SoldOutUiState uiState, Function0 onRestockDoneClick, Function0 onRestockDismiss) {
    this.$uiState = uiState;
    this.$onRestockDoneClick = onRestockDoneClick;
    this.$onRestockDismiss = onRestockDismiss;
  }

  public final Object invoke(Object composer, Object changed) {
    SoldOutUiState $uiState = this.$uiState;
    Function0 $onRestockDoneClick = this.$onRestockDoneClick;
    Function0 $onRestockDismiss = this.$onRestockDismiss;
    Composer $composer = (Composer)composer;
    int $changed = ((Integer)changed).intValue();
    int restockOptionCount = 0;
    // Compose may skip this body when the low two bits of $changed equal 2, which reports no
    // changed inputs. In that case the group is skipped instead.
    if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 0x1)) {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(1628613990, $changed, -1, "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.rememberTabContent.<anonymous> (DomeGoodDetailSoldOutByOptionScreen.kt:136)");
      TabKind tabKind = TabKind.RESTOCK;
      Iterable<RestockOption> restockOptions = (Iterable)$uiState.getRestockOptions();
      // An empty list skips the loop and leaves the count at 0, so the sheet is shown with zero.
      if (!((Collection)restockOptions).isEmpty()) {
        for (RestockOption option : restockOptions) {
          // Counts only selected options. For example, three options with two selected gives 2. If
          // the count wraps past Integer.MAX_VALUE it turns negative, and the overflow error is
          // thrown.
          if (option.selected && ++restockOptionCount < 0)
            CollectionsKt.throwCountOverflow();
        }
      }
      ConfirmBottomSheetKt.ConfirmBottomSheet(tabKind, restockOptionCount, null, $onRestockDoneClick, $onRestockDismiss, $composer, 6, 4);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd();
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
