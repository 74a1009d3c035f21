/*
 * Re-runs the Screen composable with the UI state and the many callbacks and content slots
 * captured from the original call. This lets Compose restart Screen on its own during
 * recomposition. The saved change and default bitmasks are replayed on each restart.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabScreenLambda implements Function2 {
  private SoldOutUiState $uiState;
  private Function0 $onBackClick;
  private Function0 $onOpenBottomSheet;
  private Function0 $onCloseBottomSheet;
  private Function1 $onTabSelected;
  private Function0 $onRestockClick;
  private Function0 $onRetry;
  private Function1 $onOptionToggle;
  private Function1 $onGroupSelected;
  private Function2 $soldOutContent;
  private Function2 $restockContent;
  private Function0 $onSoldOutOptionDoneClick;
  private Function0 $onSoldOutOptionDismiss;
  private Function2 $footerContent;
  private Function2 $bottomSheetContent;
  /**
   * Change bitmask from the first call to Screen. It is replayed on every restart.
   */
  private int $$changed;
  /**
   * Bitmask of Screen parameters left at their defaults in the first call.
   */
  private int $$default;

  public TabScreenLambda(SoldOutUiState uiState, Function0 onBackClick, Function0 onOpenBottomSheet, Function0 onCloseBottomSheet, Function1 onTabSelected, Function0 onRestockClick, Function0 onRetry, Function1 onOptionToggle, Function1 onGroupSelected, Function2 soldOutContent, Function2 restockContent, Function0 onSoldOutOptionDoneClick, Function0 onSoldOutOptionDismiss, Function2 footerContent, Function2 bottomSheetContent, int changed, int defaults) {
    this.$uiState = uiState;
    this.$onBackClick = onBackClick;
    this.$onOpenBottomSheet = onOpenBottomSheet;
    this.$onCloseBottomSheet = onCloseBottomSheet;
    this.$onTabSelected = onTabSelected;
    this.$onRestockClick = onRestockClick;
    this.$onRetry = onRetry;
    this.$onOptionToggle = onOptionToggle;
    this.$onGroupSelected = onGroupSelected;
    this.$soldOutContent = soldOutContent;
    this.$restockContent = restockContent;
    this.$onSoldOutOptionDoneClick = onSoldOutOptionDoneClick;
    this.$onSoldOutOptionDismiss = onSoldOutOptionDismiss;
    this.$footerContent = footerContent;
    this.$bottomSheetContent = bottomSheetContent;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  public final Object invoke(Object composer, Object changed) {
    // Sets bit 0 of the saved change flags and normalises both bitmasks with updateChangedFlags.
    // The incoming changed argument is ignored, so only the saved flags describe the restart.
    DomeGoodDetailSoldOutByOptionScreenKt.Screen($uiState, $onBackClick, $onOpenBottomSheet, $onCloseBottomSheet, $onTabSelected, $onRestockClick, $onRetry, $onOptionToggle, $onGroupSelected, $soldOutContent, $restockContent, $onSoldOutOptionDoneClick, $onSoldOutOptionDismiss, $footerContent, $bottomSheetContent, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
    return Unit.INSTANCE;
  }
}
