/*
 * Composable content that renders SoldOutOptionListKt.TabRow from the sold-out groups in the UI
 * state. It forwards the tab, restock, group, option-toggle, retry and dismiss callbacks and the
 * group and option content slots exactly as captured. It only decides whether Compose may skip and
 * reads the groups.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements Function2 {
  private SoldOutUiState $uiState;
  private Function0 $onTabClick;
  private Function0 $onRestockClick;
  private Function1 $onGroupSelected;
  private Function1 $onOptionToggle;
  private Function2 $groupContent;
  private Function2 $optionContent;
  private Function0 $onRetry;
  private Function0 $onDismiss;

  public TabRowLambda(SoldOutUiState uiState, Function0 onTabClick, Function0 onRestockClick, Function1 onGroupSelected, Function1 onOptionToggle, Function2 groupContent, Function2 optionContent, Function0 onRetry, Function0 onDismiss) {
    this.$uiState = uiState;
    this.$onTabClick = onTabClick;
    this.$onRestockClick = onRestockClick;
    this.$onGroupSelected = onGroupSelected;
    this.$onOptionToggle = onOptionToggle;
    this.$groupContent = groupContent;
    this.$optionContent = optionContent;
    this.$onRetry = onRetry;
    this.$onDismiss = onDismiss;
  }

  public final Object invoke(Object composer, Object changed) {
    Composer $composer = (Composer)composer;
    int $changed = ((Integer)changed).intValue();
    // The body runs unless the low two bits of $changed equal 2, which reports unchanged inputs.
    // The composer then decides from bit 0 whether execution is still needed.
    if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 0x1)) {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(2088371582, $changed, -1, "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.rememberTabContent.<anonymous> (DomeGoodDetailSoldOutByOptionScreen.kt:120)");
      // Groups are read from uiState on each run. The modifier is null, so TabRow uses its
      // default.
      SoldOutOptionListKt.TabRow($uiState.getSoldOutGroups(), null, $onTabClick, $onRestockClick, $onGroupSelected, $onOptionToggle, $groupContent, $optionContent, $onRetry, $onDismiss, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd();
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
