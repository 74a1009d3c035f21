/*
 * Callback that hides the sold-out bottom sheet. Each call launches a coroutine in the captured
 * scope running HideBottomSheetEffect on the sheet state, then returns right away. The sheet
 * therefore closes asynchronously, after invoke has returned.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SoldOutBottomSheetCloser implements Function0 {
  private CoroutineScope $scope;
  private BottomSheetState $bottomSheetState;

  public SoldOutBottomSheetCloser(CoroutineScope scope, BottomSheetState bottomSheetState) {
    this.$scope = scope;
    this.$bottomSheetState = bottomSheetState;
  }

  public final Object invoke() {
    CoroutineLauncher.launch$default(this.$scope, null, null, (Function2)new HideBottomSheetEffect(this.$bottomSheetState, null), 3);
    return Unit.INSTANCE;
  }
}
