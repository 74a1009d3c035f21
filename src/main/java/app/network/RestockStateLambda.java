/*
 * Re-runs the SoldOutStateByOption composable with the restock options, sheet state, modifier and
 * both callbacks it captured. Compose can therefore restart that call on its own during
 * recomposition.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class RestockStateLambda implements Function2 {
  private List $restockOptions;
  private BottomSheetState $bottomSheetState;
  private Modifier $modifier;
  private Function0 $onDismiss;
  private Function1 $onOptionSelected;
  /**
   * Change bitmask from the original call. It is reused on each restart so the callee can tell
   * which arguments are known to be stable.
   */
  private int $$changed;
  /**
   * Bitmask of the parameters that were left at their defaults in the original call. It is passed
   * back unchanged.
   */
  private int $$default;

  public RestockStateLambda(List restockOptions, BottomSheetState bottomSheetState, Modifier modifier, Function0 onDismiss, Function1 onOptionSelected, int changed, int defaults) {
    this.$restockOptions = restockOptions;
    this.$bottomSheetState = bottomSheetState;
    this.$modifier = modifier;
    this.$onDismiss = onDismiss;
    this.$onOptionSelected = onOptionSelected;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  public final Object invoke(Object composer, Object changed) {
    // Sets bit 0 of the saved change flags before normalising them with updateChangedFlags. The
    // incoming changed argument is ignored, and the captured flags always drive the restart.
    DomeGoodDetailSoldOutByOptionScreenKt.SoldOutStateByOption($restockOptions, $bottomSheetState, $modifier, $onDismiss, $onOptionSelected, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
    return Unit.INSTANCE;
  }
}
