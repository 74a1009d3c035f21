/*
 * Composable content that renders RestockOptionList from the restock options in the UI state. It
 * forwards the restock, tab, retry and dismiss callbacks and the option and footer content slots
 * exactly as captured. The only work of its own is reading options from the state and deciding
 * whether Compose may skip it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SoldOutFooterLambda implements Function2 {
  private SoldOutUiState $uiState;
  private Function0 $onRestockClick;
  private Function0 $onTabClick;
  private Function2 $optionContent;
  private Function2 $footerContent;
  private Function0 $onRetry;
  private Function0 $onDismiss;

  public SoldOutFooterLambda(SoldOutUiState uiState, Function0 onRestockClick, Function0 onTabClick, Function2 optionContent, Function2 footerContent, Function0 onRetry, Function0 onDismiss) {
    this.$uiState = uiState;
    this.$onRestockClick = onRestockClick;
    this.$onTabClick = onTabClick;
    this.$optionContent = optionContent;
    this.$footerContent = footerContent;
    this.$onRetry = onRetry;
    this.$onDismiss = onDismiss;
  }

  public final Object invoke(Object composer, Object changed) {
    SoldOutUiState $uiState;
    Function0 $onRestockClick;
    Function0 $onTabClick;
    Function2 $optionContent;
    Function2 $footerContent;
    Function0 $onRetry;
    Function0 $onDismiss;
    Composer $composer;
    int $changed;
    $uiState = this.$uiState;
    $onRestockClick = this.$onRestockClick;
    $onTabClick = this.$onTabClick;
    $optionContent = this.$optionContent;
    $footerContent = this.$footerContent;
    $onRetry = this.$onRetry;
    $onDismiss = this.$onDismiss;
    $composer = (Composer)composer;
    $changed = ((Integer)changed).intValue();
    // When the low two bits of $changed equal 2, no input changed. The composer may then skip to
    // the group end and return early without rendering.
    if (!$composer.shouldExecute(($changed & 0x3) != 2, $changed & 0x1)) {
      $composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventStart(1361564199, $changed, -1, "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.rememberTabContent.<anonymous> (DomeGoodDetailSoldOutByOptionScreen.kt:144)");
    // Options are read from uiState on each run, so a new state object captured at the next
    // composition shows the new list. The modifier is passed as null and left to the list's
    // default.
    RestockOptionListKt.RestockOptionList($uiState.getRestockOptions(), null, $onRestockClick, $onTabClick, $optionContent, $footerContent, $onRetry, $onDismiss, $composer, 0, 2);
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventEnd();
    return Unit.INSTANCE;
  }
}
